// Stand-in for androidx.work.impl.utils.EnqueueRunnable (TAG, processContinuation = addToDatabase).
package app.work.utils;

import androidx.work.impl.utils.EnqueueRunnable;

import app.work.impl.ContinuationImpl;

public final class ContinuationRunner {
    public static final String TAG = "WM-EnqueueRunnable";

    private ContinuationRunner() {
    }

    /**
     * The work runs inside a database transaction, unlike a bare
     * EnqueueRunnable.processContinuation call.
     */
    public static boolean processContinuation(ContinuationImpl continuation) {
        return new EnqueueRunnable(continuation.real).addToDatabase();
    }
}
