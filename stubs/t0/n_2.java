// Stand-in for the ComposeUiNode constructor (a Function0 making the layout node).
package t0;

import androidx.compose.ui.node.LayoutNode;

public class n_2 implements node.NodeConstructor, node.NodeFactory, app.node.NodeFactory, app.ui.node.NodeConstructor {
    public Object invoke() {
        return new LayoutNode("Layout");
    }
}
