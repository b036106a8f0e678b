/*
 * Callable job that stops the given PriveFen when invoked.
 */
package app.privefen

import app.logging.ErrorLogger

internal class StopPriveFenJob(
    private val priveFen: PriveFen,
) {
    suspend operator fun invoke() {
        try {
            priveFen.stop()
        } catch (t: Throwable) {
            ErrorLogger.error(t, "priveFen.stop threw in onDestroy")
        }
    }
}
