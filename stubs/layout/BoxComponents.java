// Stand-in for androidx.compose.foundation.layout measure-policy statics.
package layout;

public final class BoxComponents {
    /**
     * The alignment is dropped for null, unlike Compose, whose box policy places children by it.
     */
    public static r0.L_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return s.o_2.e(null, propagateMinConstraints);
    }
}
