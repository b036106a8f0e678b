// Stand-in for androidx.compose.ui.graphics.ImageBitmap.
package canvas;

public interface ImageBitmap {
}
