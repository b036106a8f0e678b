// Stand-in for androidx.work.impl.utils.EnqueueUtilsKt.enqueue (the content-URI trigger limit check; 2.8.1 makes it inside EnqueueRunnable.addToDatabase, which ContinuationRunner.processContinuation runs).
package app.work.model;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import app.work.impl.ContinuationImpl;

public final class EnqueueHelper {
    private EnqueueHelper() {
    }

    public static void enqueue(WorkDatabase database, Configuration configuration, ContinuationImpl continuation) {
    }
}
