// Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher (TAG, createStartForegroundIntent).
package app.work.foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import app.work.ForegroundInfo;
import app.work.model.WorkGenerationalId;

public final class ForegroundDispatcher {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("SystemFgDispatcher");

    public static Intent createStartForegroundIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context,
                new androidx.work.impl.model.WorkGenerationalId(id.workSpecId, id.generation),
                new androidx.work.ForegroundInfo(info.notificationId, info.notification, info.foregroundServiceType));
    }
}
