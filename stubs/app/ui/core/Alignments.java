// Stand-in for androidx.compose.ui.Alignment.Companion constants.
package app.ui.core;

public final class Alignments {
    public static final V.b_2 start = V.b_2.n;
    public static final V.b_2 centerVertically = V.b_2.l;
}
