// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter (nothing is drawn; it keeps the image).
package painter;

public class BitmapPainter {
    public final canvas.ImageBitmap image;
    public int filterQuality;

    public BitmapPainter(canvas.ImageBitmap image, long srcOffset, long srcSize) {
        this.image = image;
    }
}
