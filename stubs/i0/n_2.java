// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo.
package i0;

/**
 * Equality here is by identity, unlike Compose's data class.
 */
public final class n_2 extends t_2 {
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;

    public n_2(float b, float c, float d, float e, float f, float g) {
        super(true);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
