// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package i0;

/**
 * Equality here is by identity, unlike Compose's data class.
 */
public final class p_2 extends t_2 {
    public final float b;
    public final float c;

    public p_2(float b, float c) {
        super(false);
        this.b = b;
        this.c = c;
    }
}
