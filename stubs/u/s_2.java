// Stand-in for the lazy layout beyond-bounds modifier element.
package u;

public class s_2 implements V.q_2 {
    public final t.f_2 state;
    public final Object beyondBoundsInfo;
    public final boolean reverseLayout;
    public final O0.r_2 layoutDirection;
    public final q.X_2 orientation;

    public s_2(t.f_2 state, Object beyondBoundsInfo, boolean reverseLayout, O0.r_2 layoutDirection, q.X_2 orientation) {
        this.state = state;
        this.beyondBoundsInfo = beyondBoundsInfo;
        this.reverseLayout = reverseLayout;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
    }
}
