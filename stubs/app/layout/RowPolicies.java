// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package app.layout;

public final class RowPolicies {
    /**
     * Ignores every argument and returns a new policy, unlike Compose, which builds it from
     * arrangement and alignment.
     */
    public static s.T_2 measurePolicy(Object arrangement, Object verticalAlignment, J.m_2 composer, int changed) {
        return new s.T_2();
    }
}
