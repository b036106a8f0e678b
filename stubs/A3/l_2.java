// Stand-in for R8's merged lambda class (kotlin.jvm.internal.Lambda + Function0), the body picked by kind: 11 and 12 a closed
// sheet's saveable flag (mutableStateOf(false)), 13-20 the settings page of a battery step of the background-permission guide.
package A3;

import android.content.ComponentName;
import android.content.Intent;

public final class l_2 implements c3.a_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
            case 12:
                return new androidx.compose.runtime.SnapshotMutableStateImpl(false, null);
            case 17:
                return new Intent().setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case 18:
                // Locking the app in recent apps has no settings page: the step only explains it.
                return null;
            default:
                return new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
