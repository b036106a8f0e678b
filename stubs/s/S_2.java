// Stand-in for androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy).
package s;

public final class S_2 {
    public static T_2 a(b_2 arrangement, V.h_2 verticalAlignment, J.m_2 composer, int changed) {
        return new T_2();
    }
}
