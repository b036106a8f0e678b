// Stand-in for androidx.compose.material3 buttons: a clickable node whose content (its label) becomes its children.
package app.transition;

import androidx.compose.ui.node.LayoutNode;

public final class Button {
    static void emit(String kind, Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object content, J.m_2 composer) {
        LayoutNode node = new LayoutNode(kind);
        node.onClick = onClick;
        node.enabled = enabled;
        ((J.q_2) composer).container(node, modifier, s.U_2.Instance, content);
    }
}
