// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded).
package shapes;

public final class Shapes {
    /**
     * dp is ignored.
     */
    public static RoundedShape rounded(float dp) {
        return new RoundedShape() {
        };
    }
}
