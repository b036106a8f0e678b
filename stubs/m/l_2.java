// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl (a = transition, b = content alignment).
package m;

public class l_2 {
    public final n.D0_2 a;
    public Object b;

    public l_2(n.D0_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
