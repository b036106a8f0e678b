// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded).
package app.shape;

public final class Shapes {
    public static Shape rounded(int dp) {
        return new Shape() {
        };
    }
}
