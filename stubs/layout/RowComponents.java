// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package layout;

public final class RowComponents {
    /**
     * The arrangement and alignment are ignored, unlike Compose, whose row policy lays children
     * out by them.
     */
    public static s.T_2 rowMeasurePolicy(Object arrangement, Object verticalAlignment, J.m_2 composer, int changed) {
        return new s.T_2();
    }
}
