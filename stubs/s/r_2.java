// Stand-in for androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy).
package s;

public final class r_2 {
    public static t_2 a(d_2 arrangement, V.g_2 horizontalAlignment, J.m_2 composer, int changed) {
        return new t_2();
    }
}
