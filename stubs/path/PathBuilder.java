// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (nothing is drawn, so no path is kept).
package path;

public class PathBuilder {
    /**
     * Every command below is empty, so nodes stays empty, unlike Compose, which records path
     * nodes.
     */
    public final java.util.ArrayList nodes = new java.util.ArrayList();

    public PathBuilder(int capacity) {
    }

    public void moveTo(float v0, float v1) {
    }

    public void lineTo(float v0, float v1) {
    }

    public void lineToRelative(float v0, float v1) {
    }

    public void curveToRelative(float v0, float v1, float v2, float v3, float v4, float v5) {
    }

    public void horizontalLineTo(float v0) {
    }

    public void horizontalLineToRelative(float v0) {
    }

    public void verticalLineToRelative(float v0) {
    }

    public void close() {
    }
}
