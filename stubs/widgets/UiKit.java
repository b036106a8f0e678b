// Stand-in for R8-merged UI helpers: ClipKt's clip, and the share screen's copy field (a row showing a label and its value, clicked to copy).
package widgets;

public final class UiKit {
    public static V.q_2 clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return a.a_2.p(modifier, shape);
    }

    public static void copyField(String label, String value, boolean focused, Object onCopy, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        androidx.compose.ui.node.LayoutNode row = new androidx.compose.ui.node.LayoutNode("Row");
        row.onClick = onCopy;
        row.value = focused ? "copied" : null;
        c.startGroup("copyField");
        c.push(row);
        c.leaf(new androidx.compose.ui.node.LayoutNode("Text", label));
        c.leaf(new androidx.compose.ui.node.LayoutNode("Text", value));
        c.p(true);
    }
}
