// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package i0;

/**
 * Equality here is by identity, unlike Compose's data class.
 */
public final class s_2 extends t_2 {
    public final float b;

    public s_2(float b) {
        super(false);
        this.b = b;
    }
}
