// Stand-in for androidx.core.content.ContextCompat.Api26Impl (startForegroundService).
package app.compat;

import android.content.Context;
import android.content.Intent;

public final class OreoUtils {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
