// Stand-in for androidx.compose.foundation.layout.Arrangement constants.
package app.ui.layout;

public final class Arrangements {
    public static final s.k_2 start = s.k_2.a;
    public static final s.k_2 top = s.k_2.c;
}
