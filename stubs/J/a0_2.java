// Stand-in for the R8-merged Compose singletons: Composer.Empty and the snapshot mutation policies (i = referential, k = structural).
package J;

public final class a0_2 implements runtime.EmptyValue, runtime.EmptyMarker, app.runtime.EmptySlot {
    public static final a0_2 EMPTY = new a0_2(0);
    public static final a0_2 i = new a0_2(1);
    public static final a0_2 k = new a0_2(2);
    public final int kind;

    a0_2(int kind) {
        this.kind = kind;
    }

    /** Policy check: true when writing b over a changes nothing. */
    public boolean equivalent(Object a, Object b) {
        return kind == 1 ? a == b : java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "Policy" + kind;
    }
}
