// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (kept by name; nothing is drawn).
package vector;

public class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
