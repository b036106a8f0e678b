// Stand-in for kotlinx.coroutines.StandaloneCoroutine, the Job that launch returns.
package app.tasks;

import kotlin.coroutines.CoroutineContext;

public class j0_2 extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> implements WorkJob {
    public j0_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
