// Stand-in for androidx.activity.EdgeToEdgeImpl.
package compat;

import android.view.View;
import android.view.Window;

import activity.SystemBarStyle;

public interface EdgeToEdgeImpl {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
               boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustLayoutInDisplayCutoutMode(Window window);
}
