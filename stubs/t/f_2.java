// Stand-in for androidx.compose.foundation.lazy.LazyListBeyondBoundsState.
package t;

public class f_2 {
    public final t.w_2 state;
    public final int beyondBoundsItemCount;

    public f_2(t.w_2 state, int beyondBoundsItemCount) {
        this.state = state;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
    }
}
