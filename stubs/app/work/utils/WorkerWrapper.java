// Stand-in for androidx.work.impl.utils.WorkForegroundUpdater (its work spec DAO and processor).
package app.work.utils;

import app.work.impl.WorkProcessor;
import app.work.model.WorkSpec;

public final class WorkerWrapper {
    /** Stand-in for androidx.work.impl.model.WorkSpecDao (getWorkSpec). */
    public interface WorkSpecDao {
        WorkSpec getWorkSpec(String id);
    }

    public final WorkSpecDao workSpecDao;
    public final WorkProcessor processor;

    public WorkerWrapper(WorkSpecDao workSpecDao, WorkProcessor processor) {
        this.workSpecDao = workSpecDao;
        this.processor = processor;
    }
}
