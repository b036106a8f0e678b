// Stand-in for androidx.compose.ui.node.DelegatableNode.
package t0;

public interface l_2 {
}
