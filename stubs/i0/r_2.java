// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package i0;

/**
 * Equality here is by identity, unlike Compose's data class.
 */
public final class r_2 extends t_2 {
    public final float b;

    public r_2(float b) {
        super(false);
        this.b = b;
    }
}
