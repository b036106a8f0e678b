// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo.
package vector;

public class CurveTo {
    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    }
}
