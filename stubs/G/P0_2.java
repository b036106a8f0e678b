// Stand-in for androidx.compose.material3's Card and CardDefaults (c = Card, h = cardColors, i = cardElevation).
package G;

import J.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class P0_2 {
    public static void c(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            J.m_2 composer, int changed, int mask) {
        ((q_2) composer).container(new LayoutNode("Card"), (mask & 1) == 0 ? modifier : null, s.u_2.Instance, content);
    }

    /** The source form: Card(modifier) { content }. */
    public static void c(Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        q_2.current.container(new LayoutNode("Card"), modifier, s.u_2.Instance, content);
    }

    public static Object h(long containerColor, J.m_2 composer) {
        // Returns the raw colour, where CardDefaults.cardColors builds a CardColors object.
        return containerColor;
    }

    public static Object i(float elevation, int mask) {
        return elevation;
    }
}
