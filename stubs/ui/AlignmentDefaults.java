// Stand-in for androidx.compose.ui.Alignment.Companion constants.
package ui;

public final class AlignmentDefaults {
    public static final V.b_2 start = V.b_2.n;
}
