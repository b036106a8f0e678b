// Stand-in for androidx.compose.foundation.layout.Arrangement constants.
package layouts;

public final class Arrangements {
    public static final s.k_2 defaultVertical = s.k_2.c;
}
