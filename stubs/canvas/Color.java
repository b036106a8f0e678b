// Stand-in for androidx.compose.ui.graphics.Color (Companion, black).
package canvas;

public final class Color {
    public static final Object Companion = new Object();
    public static final long black = 0xFF000000L << 32;
}
