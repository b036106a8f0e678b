// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: one state class for every state name the code casts to.
package androidx.compose.runtime;

import J.a0_2;
import J.q_2;

public class SnapshotMutableStateImpl implements J.m0_2, runtime.MutableState, app.runtime.ProgressSource {
    private volatile Object value;
    private final a0_2 policy;

    public SnapshotMutableStateImpl(Object value, a0_2 policy) {
        this.value = value;
        this.policy = policy == null ? a0_2.k : policy;
    }

    @Override
    public Object getValue() {
        q_2.stateRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
            q_2.stateChanged(this);
        }
    }

    @Override
    public int f() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void h(int value) {
        setValue(value);
    }

    @Override
    public int getIntValue() {
        return f();
    }

    public void setIntValue(int value) {
        h(value);
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
