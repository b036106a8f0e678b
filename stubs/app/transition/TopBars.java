// Stand-in for androidx.compose.material3.TopAppBar: title, navigation icon and actions in one row.
package app.transition;

import androidx.compose.ui.node.LayoutNode;

public final class TopBars {
    public static void topAppBar(Object title, androidx.compose.ui.Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, J.m_2 composer, int changed, int mask) {
        J.q_2 c = (J.q_2) composer;
        c.startGroup("TopAppBar");
        c.push(new LayoutNode("TopBar"));
        Object[] slots = {title, (mask & 4) == 0 ? navigationIcon : null, (mask & 8) == 0 ? actions : null};
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                c.startGroup(i);
                // Only the actions are a RowScope lambda; the title and the navigation icon take no scope.
                c.slot(slots[i], i == 2 ? s.U_2.Instance : null);
                c.endGroup();
            }
        }
        c.p(true);
    }
}
