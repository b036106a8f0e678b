// Stand-in for androidx.compose.animation.core.Transition (a = its state, whose b() is the current state; d = target state; f() = segment).
package n;

public class D0_2 {
    public static class TransitionState {
        public final J.g0_2 current;

        public TransitionState(J.g0_2 current) {
            this.current = current;
        }

        public Object b() {
            return current.getValue();
        }
    }

    public final TransitionState a;
    public final J.g0_2 d;

    public D0_2(Object initial) {
        a = new TransitionState(J.d_2.I(initial, J.a0_2.k));
        d = J.d_2.I(initial, J.a0_2.k);
    }

    public Object f() {
        return a.b() + " -> " + d.getValue();
    }
}
