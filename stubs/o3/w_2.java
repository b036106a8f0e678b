// Stand-in for kotlinx.coroutines BuildersKt / CoroutineScopeKt / SupervisorKt (c = SupervisorJob(),
// a = CoroutineScope(context), t = launch$default).
package o3;

import app.tasks.j0_2;
import app.tasks.k0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class w_2 {
    public static k0_2 c() {
        return new k0_2(null) {
            // A supervisor: a failing child does not cancel it or its other children.
            @Override
            public boolean childCancelled(Throwable cause) {
                return false;
            }
        };
    }

    public static t3.c_2 a(CoroutineContext context) {
        return new t3.c_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static j0_2 t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        // The coroutine is always built as active, whatever start is, unlike kotlinx.coroutines
        // launch, which makes a lazy one that stays inactive until started when start is LAZY.
        j0_2 coroutine = new j0_2(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context), true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }
}
