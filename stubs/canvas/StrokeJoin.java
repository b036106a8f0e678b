// Stand-in for androidx.compose.ui.graphics.StrokeJoin (Companion).
package canvas;

public final class StrokeJoin {
    public static final Object Companion = new Object();
}
