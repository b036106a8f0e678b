// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package i0;

/**
 * Equality here is by identity, unlike Compose's data class.
 */
public final class m_2 extends t_2 {
    public final float b;
    public final float c;

    public m_2(float b, float c) {
        super(false);
        this.b = b;
        this.c = c;
    }
}
