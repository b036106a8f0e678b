// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package app.ui.layout;

public final class RowPolicies {
    /**
     * Arrangement and alignment are ignored.
     */
    public static s.T_2 rowMeasurePolicy(Object arrangement, Object verticalAlignment, J.m_2 composer, int changed) {
        return new s.T_2();
    }
}
