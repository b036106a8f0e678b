// Stand-in for androidx.compose.ui.Alignment.Vertical.
package V;

public interface h_2 extends androidx.compose.ui.Alignment.Vertical {
}
