// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo.
package i0;

public final class q_2 extends t_2 {
    public q_2() {
        super(true);
    }
}
