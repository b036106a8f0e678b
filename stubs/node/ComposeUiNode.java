// Stand-in for androidx.compose.ui.node.ComposeUiNode (Companion).
package node;

public interface ComposeUiNode {
    Object Companion = new Object();
}
