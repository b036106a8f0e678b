// Stand-in for androidx.compose.ui.graphics.ColorKt and RectangleShape (d = Color(argb), a_3 = RectangleShape).
package canvas;

public final class i0_2 {
    public static final Object a_3 = canvas.BasicShapes.rectangle;

    public static long d(long argb) {
        return argb << 32;
    }
}
