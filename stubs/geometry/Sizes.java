// Stand-in for androidx.compose.ui.unit.IntSize (of = packed width and height).
package geometry;

public final class Sizes {
    public static long of(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
