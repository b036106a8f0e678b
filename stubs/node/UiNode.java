// Stand-in for androidx.compose.ui.node.ComposeUiNode (Companion).
package node;

public interface UiNode {
    Object Companion = new Object();
}
