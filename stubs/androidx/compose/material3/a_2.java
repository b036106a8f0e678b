// Stand-in for androidx.compose.material3.SwitchKt (a = Switch): a switch node with its checked value and onCheckedChange.
package androidx.compose.material3;

import J.q_2;
import androidx.compose.ui.node.LayoutNode;

public final class a_2 {
    /**
     * thumbContent, colors and interactionSource are ignored here; Compose's Switch uses them.
     */
    public static void a(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, J.m_2 composer, int changed, int mask) {
        LayoutNode node = ((q_2) composer).leaf(new LayoutNode("Switch"));
        node.value = checked;
        node.onValueChange = onCheckedChange;
        node.enabled = (mask & 16) != 0 || enabled;
        if (modifier != null && (mask & 4) == 0) {
            node.setModifier(modifier);
        }
    }
}
