// Stand-in for androidx.compose.ui.node.ComposeUiNode.
package t0;

public interface j_2 {
    Object Companion = new Object();
}
