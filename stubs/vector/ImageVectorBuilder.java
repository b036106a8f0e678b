// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (paths are not kept).
package vector;

public class ImageVectorBuilder {
    final String name;

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, java.util.ArrayList nodes, canvas.SolidColor fill) {
    }

    public ImageVector build() {
        return new ImageVector(name);
    }
}
