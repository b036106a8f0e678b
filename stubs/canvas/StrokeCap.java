// Stand-in for androidx.compose.ui.graphics.StrokeCap (Companion).
package canvas;

public final class StrokeCap {
    public static final Object Companion = new Object();
}
