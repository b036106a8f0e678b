// Stand-in for androidx.work.impl.WorkerWrapper as the processor's map entry (its work spec).
package app.work.impl;

import app.work.model.WorkSpec;

public final class WorkSpecRecord {
    public final WorkSpec workSpec;

    public WorkSpecRecord(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
