// Stand-in for androidx.compose.material3.Surface.
package app.transition;

import androidx.compose.ui.node.LayoutNode;

public final class Surfaces {
    /**
     * Shape, colours, elevation and border are ignored here.
     */
    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, J.m_2 composer, int changed, int mask) {
        ((J.q_2) composer).container(new LayoutNode("Surface"), (mask & 1) == 0 ? modifier : null, null, content);
    }
}
