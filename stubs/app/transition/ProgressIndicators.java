// Stand-in for androidx.compose.material3 progress indicators: a Progress node (with its fraction when determinate).
package app.transition;

import androidx.compose.ui.node.LayoutNode;

public final class ProgressIndicators {
    public static void circularProgress(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            J.m_2 composer, int changed) {
        ((J.q_2) composer).leaf(new LayoutNode("Progress"));
    }

    /**
     * Colour, stroke cap, gap and stop indicator are ignored here.
     */
    public static void linear(Object progress, androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, J.m_2 composer, int changed) {
        ((J.q_2) composer).leaf(new LayoutNode("Progress")).value = J.q_2.call(progress);
    }
}
