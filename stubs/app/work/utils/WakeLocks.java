// Stand-in for androidx.work.impl.utils.WakeLocks (newWakeLock).
package app.work.utils;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLocks {
    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        return androidx.work.impl.utils.WakeLocks.newWakeLock(context, tag);
    }
}
