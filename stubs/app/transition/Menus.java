// Stand-in for androidx.compose.material3.DropdownMenu: shown only while expanded; onDismiss is its dismiss request.
package app.transition;

import androidx.compose.ui.node.LayoutNode;

public final class Menus {
    /**
     * Offset, scroll state, popup properties and styling are ignored here.
     */
    public static void dropdownMenu(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, J.m_2 composer, int changed, int changed1) {
        if (expanded) {
            LayoutNode menu = new LayoutNode("Menu");
            menu.onDismiss = onDismissRequest;
            ((J.q_2) composer).container(menu, modifier, s.u_2.Instance, content);
        }
    }
}
