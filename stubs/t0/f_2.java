// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (s = requireLayoutCoordinates, j = currentValueOf a modifier local);
// nothing is laid out, so a node has no coordinates and no provided values.
package t0;

public final class f_2 {
    public static Object s(l_2 node) {
        return null;
    }

    public static Object j(l_2 node, Object local) {
        return null;
    }
}
