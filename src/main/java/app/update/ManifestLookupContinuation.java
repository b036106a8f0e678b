/*
 * Resume state for a suspended fetchVersion call: it stores the resumed value, flags the label and
 * re-enters fetchVersion with itself.
 */
package app.update;

/** Continuation state for {@link VersionClient#fetchVersion}. */
public final class ManifestLookupContinuation extends V2.c_2 {
    public Object result;
    public int label;
    public final VersionClient owner;

    public ManifestLookupContinuation(VersionClient owner, V2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike InstallContinuation, the value from fetchVersion is returned as is, without
        // wrapping.
        return this.owner.fetchVersion(null, this);
    }
}
