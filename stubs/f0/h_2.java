// Stand-in for R8-merged statics: kotlin.ranges coerceAtMost (L) / coerceAtLeast (J), require's failure (f0), and Compose's scrollable modifier (b0);
// as an instance, kotlinx.serialization.descriptors.SerialKind (sealed there), holding the real kind.
package f0;

public class h_2 {
    public final kotlinx.serialization.descriptors.SerialKind kind;

    protected h_2() {
        this.kind = null;
    }

    public h_2(kotlinx.serialization.descriptors.SerialKind kind) {
        this.kind = kind;
    }

    public static float L(float value, float maximum) {
        return Math.min(value, maximum);
    }

    public static float J(float value, float minimum) {
        return Math.max(value, minimum);
    }

    public static void f0(String message) {
        throw new IllegalArgumentException(message);
    }

    public static V.q_2 b0(V.q_2 modifier, t.w_2 state, q.X_2 orientation, boolean enabled, boolean reverseDirection,
            q.n_2 flingBehavior, Object interactionSource, J.m_2 composer) {
        return modifier;
    }
}
