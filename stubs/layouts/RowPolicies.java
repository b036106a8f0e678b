// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package layouts;

public final class RowPolicies {
    public static s.T_2 row(Object arrangement, Object verticalAlignment, J.m_2 composer, int changed) {
        return new s.T_2();
    }
}
