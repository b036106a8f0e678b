// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package layouts;

public final class BoxPolicies {
    public static r0.L_2 box(Object alignment, boolean propagateMinConstraints) {
        return s.o_2.e(null, propagateMinConstraints);
    }
}
