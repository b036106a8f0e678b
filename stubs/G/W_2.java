// Stand-in for androidx.compose.material3.ColorScheme (a primary, b onPrimary, c/d containers, p surface, q onSurface,
// r surfaceVariant, s onSurfaceVariant, w error, B outlineVariant); colours as packed longs, nothing is drawn.
package G;

public class W_2 {
    public long a = 0xFF6750A4L << 32;
    public long b = 0xFFFFFFFFL << 32;
    public long c = 0xFFEADDFFL << 32;
    public long d = 0xFF21005DL << 32;
    public long p = 0xFFFEF7FFL << 32;
    public long q = 0xFF1D1B20L << 32;
    public long r = 0xFFE7E0ECL << 32;
    public long s = 0xFF49454FL << 32;
    public long w = 0xFFB3261EL << 32;
    public long B = 0xFFCAC4D0L << 32;
}
