// Stand-in for androidx.compose.ui.graphics.Color.Companion (background = White).
package canvas;

public final class Colors {
    public static final Object Companion = new Object();
    public static final long background = 0xFFFFFFFFL << 32;
}
