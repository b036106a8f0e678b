// Stand-in for androidx.compose.animation.core.TransitionKt (a = createDeferredAnimation; nothing animates, so it is the transition itself).
package n;

public final class I0_2 {
    public static Object a(D0_2 transition, Object converter, String label, J.m_2 composer, int changed, int mask) {
        return transition;
    }
}
