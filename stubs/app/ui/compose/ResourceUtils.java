// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource, with format arguments).
package app.ui.compose;

public final class ResourceUtils {
    public static String stringResource(int id, J.m_2 composer) {
        return f1.d_2.v(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, J.m_2 composer) {
        return f1.d_2.w(id, formatArgs, composer);
    }
}
