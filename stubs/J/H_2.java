// Stand-in for androidx.compose.runtime.DerivedSnapshotState: computes its value on each read, so the reads it makes are tracked.
package J;

public class H_2 implements g1_2 {
    final Object calculation;

    public H_2(a0_2 policy, Object calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return q_2.call(calculation);
    }
}
