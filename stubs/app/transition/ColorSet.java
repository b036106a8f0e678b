// Stand-in for androidx.compose.material3.ColorScheme (colours as packed longs).
package app.transition;

public class ColorSet {
    public long onSurface = 0xFF1D1B20L << 32;
    public long onSurfaceVariant = 0xFF49454FL << 32;
}
