// Stand-in for androidx.compose.foundation.layout.Arrangement constants.
package app.layout;

public final class Arrangements {
    public static final s.k_2 top = s.k_2.c;
    public static final s.k_2 spaceBetween = s.k_2.b;
}
