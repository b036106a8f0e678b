// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package layouts;

public final class ColumnPolicies {
    public static s.t_2 column(Object arrangement, Object horizontalAlignment, J.m_2 composer, int changed) {
        return new s.t_2();
    }
}
