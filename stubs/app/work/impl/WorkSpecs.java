// Stand-in for androidx.work.impl.model.WorkSpecKt (generationalId).
package app.work.impl;

import app.work.model.WorkGenerationalId;
import app.work.model.WorkSpec;

public final class WorkSpecs {
    public static WorkGenerationalId generationalIdOf(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
