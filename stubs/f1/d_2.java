// Stand-in for R8-merged statics: stringResource (v, w), LazyLayout (d) and the app's primary button with a loading state (e).
package f1;

import J.q_2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class d_2 {
    public static String v(int id, J.m_2 composer) {
        return ((android.content.Context) ((q_2) composer).k(AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    public static String w(int id, Object[] formatArgs, J.m_2 composer) {
        return ((android.content.Context) ((q_2) composer).k(AndroidCompositionLocals_androidKt.b)).getString(id, formatArgs);
    }

    /** The primary button: its text, disabled while loading or not enabled. */
    public static void e(String text, Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean loading,
            Object icon, J.m_2 composer, int changed, int mask) {
        q_2 c = (q_2) composer;
        LayoutNode button = new LayoutNode("Button");
        c.startGroup("PrimaryButton");
        c.push(button);
        if (modifier != null && (mask & 4) == 0) {
            button.setModifier(modifier);
        }
        button.onClick = onClick;
        button.enabled = ((mask & 8) != 0 || enabled) && !loading;
        if (loading) {
            c.leaf(new LayoutNode("Progress"));
        }
        c.leaf(new LayoutNode("Text", text));
        c.p(true);
    }

    /** LazyLayout: only PanelComposables.LazyList, which nothing calls, uses it; its items are not composed. */
    public static void d(j3.c_2 itemProvider, androidx.compose.ui.Modifier modifier, Object prefetchState, Object measurePolicy,
            J.m_2 composer, int changed) {
        ((q_2) composer).leaf(new LayoutNode("List")).setModifier(modifier);
    }
}
