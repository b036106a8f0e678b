// Stand-in for an R8-merged class; i = kotlin.text's appendElement(element, transform) as joinTo uses it, g = the compiled
// status chip (a row with the status dot, named by its kind, and the label).
package f1;

public final class j_2 {
    public static void i(Appendable builder, Object element, Object transform) throws java.io.IOException {
        if (transform != null) {
            builder.append((CharSequence) J.q_2.call(transform, element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append((Character) element);
        } else {
            builder.append(element.toString());
        }
    }

    public static void g(String label, Object kind, androidx.compose.ui.Modifier modifier, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        androidx.compose.ui.node.LayoutNode row = new androidx.compose.ui.node.LayoutNode("Row");
        row.value = kind;
        c.startGroup("StatusChip");
        c.push(row);
        if (modifier != null) {
            row.setModifier(modifier);
        }
        c.leaf(new androidx.compose.ui.node.LayoutNode("Text", label));
        c.p(true);
    }
}
