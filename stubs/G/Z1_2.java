// Stand-in for androidx.compose.material3.ScaffoldKt (a = Scaffold): top bar, content, bottom bar and floating button in order.
package G;

import J.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class Z1_2 {
    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, J.m_2 composer,
            int changed, int mask) {
        q_2 c = (q_2) composer;
        c.startGroup("Scaffold");
        LayoutNode n = c.push(new LayoutNode("Column"));
        if (modifier != null && (mask & 1) == 0) {
            n.setModifier(modifier);
        }
        // snackbarHost is dropped; the real Scaffold shows it.
        Object[] slots = {(mask & 2) == 0 ? topBar : null, content, (mask & 4) == 0 ? bottomBar : null,
            (mask & 16) == 0 ? floatingActionButton : null};
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                c.startGroup(i);
                // Content gets a fixed value, not Scaffold's measured padding.
                c.slot(slots[i], i == 1 ? s.M_2.None : null);
                c.endGroup();
            }
        }
        c.p(true);
    }
}
