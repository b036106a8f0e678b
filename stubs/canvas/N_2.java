// Stand-in for androidx.compose.ui.graphics.GraphicsContext.
package canvas;

public class N_2 {
}
