// Stand-in for androidx.work.WorkManager.getInstance (a(Context)).
package D1;

import android.content.Context;

import androidx.work.WorkManager;

public final class P_2 {
    public static E1.y_2 a(Context context) {
        return new E1.y_2(WorkManager.getInstance(context));
    }
}
