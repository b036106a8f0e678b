// Stand-in for androidx.activity.EdgeToEdgeApi21 (and the base of the newer ones).
package activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import compat.EdgeToEdgeImpl;

public class EdgeToEdgeApi21 implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        // The real classes also set light or dark bar icons from the two dark flags, but this stub
        // leaves icon lightness unchanged.
        window.setDecorFitsSystemWindows(false);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
