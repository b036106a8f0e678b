// Stand-in for kotlinx.coroutines.Job (a = cancel).
package app.tasks;

import java.util.concurrent.CancellationException;

public interface c0_2 extends kotlinx.coroutines.Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
