// Stand-in for androidx.compose.ui.graphics.FilterQuality (Companion).
package canvas;

public final class PaintDefaults {
    public static final Object Companion = new Object();
}
