// Stand-in for an API 30 outline: ActivityManager.getHistoricalProcessExitReasons(packageName, 0, 0).
package b1;

import android.app.ActivityManager;

import java.util.List;

public final class ActivityManagerCompat {
    public static List historicalExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
