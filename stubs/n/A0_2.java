// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (o = the current value).
package n;

public class A0_2 {
    public final J.g1_2 o;

    public A0_2(J.g1_2 o) {
        this.o = o;
    }
}
