// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package layout;

public final class ColumnComponents {
    /**
     * The arrangement and alignment are ignored, unlike Compose, whose column policy lays children
     * out by them.
     */
    public static s.t_2 columnMeasurePolicy(Object arrangement, Object horizontalAlignment, J.m_2 composer, int changed) {
        return new s.t_2();
    }
}
