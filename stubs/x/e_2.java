// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (a = CircleShape, a(dp) = RoundedCornerShape(dp)).
package x;

public final class e_2 {
    public static final shapes.RoundedShape a = new Shape(50);

    public static shapes.RoundedShape a(float dp) {
        return new Shape(dp);
    }

    static final class Shape implements shapes.RoundedShape, app.shape.Shape {
        final float size;

        Shape(float size) {
            this.size = size;
        }
    }
}
