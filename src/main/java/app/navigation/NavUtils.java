package app.navigation;

import android.content.Context;
import android.content.res.Resources;

public final class NavUtils {
    public static final String deepLinkUri(String str) {
        // Null gives an empty string, not the bare prefix.
        return str != null ? "android-app://androidx.navigation/".concat(str) : "";
    }

    public static final String getIdName(Context context, int i) {
        String valueOf;

        d3.p_2.f("context", context);
        // values without a package byte are not looked up as resources
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        try {
            valueOf = context.getResources().getResourceName(i);
        } catch (Resources.NotFoundException unused) {
            valueOf = String.valueOf(i);
        }
        d3.p_2.e("try {\n                  \u2026tring()\n                }", valueOf);
        return valueOf;
    }

    public static final kotlin.sequences.Sequence hierarchy(NavDestination navDestination) {
        d3.p_2.f("<this>", navDestination);
        return k3.j_2.A(navDestination, ParentFunction.INSTANCE);

    }
}
