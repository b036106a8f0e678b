// Stand-in for androidx.compose.material3.TextKt (b = Text): a text node of the tree.
package G;

import androidx.compose.ui.node.LayoutNode;

public final class C2_2 {
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, C0.U_2 style, J.m_2 composer,
            int changed, int changed1, int mask) {
        // Keeps the text and modifier only; all styling arguments are ignored.
        LayoutNode node = ((J.q_2) composer).leaf(new LayoutNode("Text", text));
        if (modifier != null && (mask & 2) == 0) {
            node.setModifier(modifier);
        }
    }
}
