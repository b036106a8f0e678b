// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (a border; nothing is drawn).
package androidx.compose.foundation;

public class BorderModifierNodeElement implements V.q_2 {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
