// Stand-in for the app theme's extra text colours (packed longs).
package app.transition;

public class TextColors {
    public long secondaryText = 0xFF49454FL << 32;
    public long warning = 0xFFB26A00L << 32;
}
