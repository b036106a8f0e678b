// Stand-in for the default detectDarkMode lambda of androidx.activity.SystemBarStyle.auto.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import app.functions.UnaryFunction;

public final class DarkModeDetectors {
    public static final UnaryFunction detectDarkMode = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
