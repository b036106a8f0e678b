// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters).
package app.ui.node;

public final class NodeOps {
    public static final t0.n_2 constructor = t0.i_2.b;
    public static final t0.h_2 setMeasurePolicy = t0.i_2.e;
    public static final t0.h_2 setLocalMap = t0.i_2.d;
    public static final t0.h_2 setKeyHash = t0.i_2.f;
    public static final t0.h_2 setModifier = t0.i_2.c;
}
