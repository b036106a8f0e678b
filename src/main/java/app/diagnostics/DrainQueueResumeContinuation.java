/*
 * Holds drainQueue's suspended state and re-enters drainQueue with itself when resumed.
 */
package app.diagnostics;

import coroutines.ContinuationBase;

/** Continuation of DiagUploader.drainQueue. */
public final class DrainQueueResumeContinuation extends ContinuationBase {
    public DiagUploader L$0;
    public Object result;
    public int label;
    public final DiagUploader this$0;

    public DrainQueueResumeContinuation(DiagUploader diagUploader, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = diagUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label before re-entering drainQueue with this object, while result
        // holds the value the suspended call resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drainQueue(this);
    }
}
