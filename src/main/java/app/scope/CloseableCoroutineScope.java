/*
 * Holds a coroutine context as a scope that can be closed, for example with try-with-resources;
 * close passes that context and null to w_2.d.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

import app.tasks.u_2;
import app.tasks.w_2;

public final class CloseableCoroutineScope implements AutoCloseable, u_2 {
    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        w_2.d(coroutineContext, null);
    }

    @Override
    public final CoroutineContext j() {
        return coroutineContext;
    }
}
