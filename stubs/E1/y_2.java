// Stand-in for androidx.work.impl.WorkManagerImpl; wraps the real WorkManager.
package E1;

import androidx.work.WorkManager;

public final class y_2 {
    public final WorkManager workManager;

    public y_2(WorkManager workManager) {
        this.workManager = workManager;
    }
}
