// Stand-in for the lambda computing the lazy list item provider.
package G;

public class l1_2 {
    public final J.H_2 contentState;
    public final t.w_2 state;
    public final t.c_2 scope;
    public final int kind;

    public l1_2(J.H_2 contentState, t.w_2 state, t.c_2 scope, int kind) {
        this.contentState = contentState;
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }
}
