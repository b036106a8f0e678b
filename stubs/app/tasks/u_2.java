// Stand-in for kotlinx.coroutines.CoroutineScope (the base of every scope name the code casts to;
// j = coroutineContext).
package app.tasks;

import kotlin.coroutines.CoroutineContext;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext j();

    @Override
    default CoroutineContext getCoroutineContext() {
        return j();
    }
}
