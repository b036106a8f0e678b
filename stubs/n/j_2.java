// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D.Strategy (b = its ordinal).
package n;

public final class j_2 {
    public static int b(int strategy) {
        return strategy;
    }
}
