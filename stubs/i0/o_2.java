// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package i0;

/**
 * Equality here is by identity, unlike Compose's data class.
 */
public final class o_2 extends t_2 {
    public final float b;

    public o_2(float b) {
        super(false);
        this.b = b;
    }
}
