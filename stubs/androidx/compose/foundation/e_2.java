// Stand-in for the verticalScroll modifier factory (state, reverse, fling behaviour, enabled).
package androidx.compose.foundation;

public class e_2 {
    public final o.w0_2 state;
    public final boolean reverseScrolling;
    public final q.n_2 flingBehavior;
    public final boolean isVertical;

    public e_2(o.w0_2 state, boolean reverseScrolling, q.n_2 flingBehavior, boolean isVertical) {
        this.state = state;
        this.reverseScrolling = reverseScrolling;
        this.flingBehavior = flingBehavior;
        this.isVertical = isVertical;
    }
}
