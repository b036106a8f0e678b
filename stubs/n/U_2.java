// Stand-in for androidx.compose.animation.core.Transition seen by AlphaTransition (c = whether the target state is the expanded one).
package n;

public class U_2 {
    public final J.g1_2 c;

    public U_2(J.g1_2 c) {
        this.c = c;
    }
}
