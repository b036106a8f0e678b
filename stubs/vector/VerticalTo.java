// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package vector;

public class VerticalTo {
    public VerticalTo(float y) {
    }
}
