// Stand-in for androidx.work.impl.model.WorkGenerationalId.
package app.work.model;

/**
 * Equality is by identity here, unlike the real data class.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
