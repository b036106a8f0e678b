// Stand-in for the lazy list semantic state.
package t;

public class d_2 {
    public final t.w_2 state;

    public d_2(t.w_2 state) {
        this.state = state;
    }
}
