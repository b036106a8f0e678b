// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package app.layout;

public final class ColumnPolicies {
    /**
     * Ignores every argument and returns a new policy, unlike Compose, which builds it from
     * arrangement and alignment.
     */
    public static s.t_2 measurePolicy(Object arrangement, Object horizontalAlignment, J.m_2 composer, int changed) {
        return new s.t_2();
    }
}
