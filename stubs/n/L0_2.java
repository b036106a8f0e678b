// Stand-in for androidx.compose.animation.core.VectorConvertersKt (h = IntSize converter).
package n;

public final class L0_2 {
    public static final Object h = new Object();
}
