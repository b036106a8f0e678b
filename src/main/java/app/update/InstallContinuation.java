/*
 * Resume state for a suspended prepareUpdate call; it keeps the resumed value and step label and
 * re-enters prepareUpdate with itself.
 */
package app.update;

/** Continuation state for {@link UpdateInstaller#prepareUpdate}. */
public final class InstallContinuation extends V2.c_2 {
    public Object result;
    public int label;
    public final UpdateInstaller installer;

    public InstallContinuation(UpdateInstaller installer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.installer = installer;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry; the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        Object value = this.installer.prepareUpdate(null, this);
        // A suspend marker passes through unchanged; any other value is wrapped in P2.n_2 before
        // it is returned.
        return value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : new P2.n_2(value);
    }
}
