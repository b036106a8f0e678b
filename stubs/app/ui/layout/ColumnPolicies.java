// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package app.ui.layout;

public final class ColumnPolicies {
    /**
     * Arrangement and alignment are ignored.
     */
    public static s.t_2 columnMeasurePolicy(Object arrangement, Object horizontalAlignment, J.m_2 composer, int changed) {
        return new s.t_2();
    }
}
