// Stand-in for the AnimatedContent per-state content lambda (the stand-in has no animations).
package m;

public class d_2 {
    public final n.D0_2 transition;
    public final Object state;
    public final Object transitionSpec;
    public final l_2 scope;
    public final T.v_2 currentlyVisible;
    public final Object content;

    public d_2(n.D0_2 transition, Object state, Object transitionSpec, l_2 scope, T.v_2 currentlyVisible, Object content) {
        this.transition = transition;
        this.state = state;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.currentlyVisible = currentlyVisible;
        this.content = content;
    }
}
