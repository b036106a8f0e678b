// Stand-in for androidx.work.impl.model.WorkSpec (id, state, generation).
package app.work.model;

import androidx.work.WorkInfo;

/**
 * Equality is by identity here, unlike the real data class.
 */
public final class WorkSpec {
    public final String id;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public int generation;

    public WorkSpec(String id) {
        this.id = id;
    }
}
