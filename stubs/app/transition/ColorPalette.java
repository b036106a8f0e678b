// Stand-in for androidx.compose.material3.ColorScheme (colours as packed longs).
package app.transition;

/**
 * The colours are fixed here, unlike a theme's ColorScheme.
 */
public class ColorPalette {
    public long textColor = 0xFF1D1B20L << 32;
    public long cardColor = 0xFFF3EDF7L << 32;
    public long onPrimary = 0xFFFFFFFFL << 32;
    public long onSurface = 0xFF1D1B20L << 32;
    public long onSurfaceVariant = 0xFF49454FL << 32;
    public long error = 0xFFB3261EL << 32;
    public long background = 0xFFFEF7FFL << 32;
}
