// Stand-in for androidx.work.impl.WorkContinuationImpl (unique work; policy as R8's unboxed ordinal + 1; J() = enqueue).
package E1;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    public final y_2 workManager;
    public final String name;
    public final ExistingWorkPolicy policy;
    public final List<OneTimeWorkRequest> requests = new ArrayList<>();

    public t_2(y_2 workManager, String name, int policy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = ExistingWorkPolicy.values()[policy - 1];
        for (Object request : requests) {
            this.requests.add(((D1.I_2) request).request);
        }
    }

    public void J() {
        workManager.workManager.enqueueUniqueWork(name, policy, requests);
    }
}
