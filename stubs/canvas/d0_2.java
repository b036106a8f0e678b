// Stand-in for androidx.compose.ui.graphics.Path.
package canvas;

public interface d0_2 {
}
