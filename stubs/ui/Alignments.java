// Stand-in for androidx.compose.ui.Alignment.Companion constants.
package ui;

public final class Alignments {
    public static final V.b_2 start = V.b_2.n;
    public static final V.b_2 topStart = V.b_2.b;
    public static final V.b_2 centerVertically = V.b_2.l;
    public static final V.b_2 boxAlign = V.b_2.b;
    public static final V.b_2 columnAlign = V.b_2.n;
    public static final V.b_2 innerBoxAlign = V.b_2.f;
    public static final V.b_2 rowAlign = V.b_2.l;
}
