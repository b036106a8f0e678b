// Stand-in for androidx.compose.ui.Alignment (box alignment).
package V;

public interface d_2 extends androidx.compose.ui.Alignment {
    Object Companion = new Object();
}
