// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (fourth name).
package app.tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class Launcher {
    private Launcher() {
    }

    public static j0_2 launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                              Function2 block, int defaults) {
        return o3.w_2.t(scope, context, start, block, defaults);
    }
}
