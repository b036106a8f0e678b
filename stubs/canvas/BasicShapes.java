// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (rectangle = RectangleShape).
package canvas;

public final class BasicShapes {
    public static final Object rectangle = new Object();
}
