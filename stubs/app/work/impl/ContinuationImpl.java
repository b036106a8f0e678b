// Stand-in for androidx.work.impl.WorkContinuationImpl (ids = getAllIds, workManager, prerequisitesOf = prerequisitesFor); hands on to the real one.
package app.work.impl;

import androidx.work.impl.WorkContinuationImpl;

import java.util.HashSet;
import java.util.List;

public final class ContinuationImpl {
    public final WorkContinuationImpl real;
    public final List<String> ids;
    public final WorkManagerCore workManager;

    public ContinuationImpl(WorkContinuationImpl real) {
        this.real = real;
        this.ids = real.getAllIds();
        this.workManager = new WorkManagerCore(real.getWorkManagerImpl());
    }

    public static HashSet<String> prerequisitesOf(ContinuationImpl continuation) {
        return new HashSet<>(WorkContinuationImpl.prerequisitesFor(continuation.real));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
