// Stand-in for androidx.compose.ui.node.ComposeUiNode (Companion).
package app.ui.node;

public interface NodeFactory {
    Object Companion = new Object();
}
