// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (the platform bitmap behind an ImageBitmap).
package canvas;

public class AndroidImageBitmap implements ImageBitmap {
    public final android.graphics.Bitmap bitmap;

    public AndroidImageBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
