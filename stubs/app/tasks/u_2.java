// Stand-in for kotlinx.coroutines.CoroutineScope (second name; j = coroutineContext).
package app.tasks;

import kotlin.coroutines.CoroutineContext;

public interface u_2 extends o3.u_2 {
    CoroutineContext j();

    @Override
    default CoroutineContext getCoroutineContext() {
        return j();
    }
}
