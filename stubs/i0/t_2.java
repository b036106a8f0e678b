// Stand-in for androidx.compose.ui.graphics.vector.PathNode (a = isCurve).
package i0;

public abstract class t_2 {
    public final boolean a;

    protected t_2(boolean isCurve) {
        a = isCurve;
    }
}
