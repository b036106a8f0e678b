/*
 * Helpers for navigation: building a deep-link string from a route, turning a numeric id into a
 * readable name, and building a sequence from a destination with ParentFunction.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;

public final class NavUtils {
    public static final String deepLinkUri(String route) {
        return route != null ? "android-app://androidx.navigation/".concat(route) : "";
    }

    public static final String getIdName(Context context, int id) {
        String name;

        d3.p_2.f("context", context);
        // values without a package byte are not looked up as resources
        if (id <= 16777215) {
            // 16777215 is 0xFFFFFF, so small ids such as 42 come back as "42".
            return String.valueOf(id);
        }
        try {
            name = context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException unused) {
            // An unknown id falls back to its decimal text.
            name = String.valueOf(id);
        }
        d3.p_2.e("try {\n                  \u2026tring()\n                }", name);
        return name;
    }

    public static final kotlin.sequences.Sequence hierarchy(NavDestination navDestination) {
        d3.p_2.f("<this>", navDestination);
        return k3.j_2.A(navDestination, ParentFunction.INSTANCE);

    }
}
