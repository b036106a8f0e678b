// Stand-in for kotlinx.coroutines CoroutineScopeKt / JobKt (second name; d = CoroutineContext.cancel,
// e = CoroutineScope.cancel; c, a and t as in o3.w_2).
package app.tasks;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class w_2 extends o3.w_2 {
    public static void d(CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    public static void e(CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
