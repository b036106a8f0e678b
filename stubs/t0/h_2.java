// Stand-in for a ComposeUiNode setter (Function2<node, value, Unit>): modifier, locals, measure policy or key hash.
package t0;

import androidx.compose.ui.node.LayoutNode;

public class h_2 implements node.NodeSetter, app.node.NodeSetter, app.ui.node.NodeSetter {
    final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        if (kind == 0) {
            n.setModifier(value);
        } else if (kind == 2) {
            n.setMeasurePolicy(value);
        }
        return null;
    }
}
