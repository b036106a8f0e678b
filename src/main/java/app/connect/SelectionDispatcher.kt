package app.connect

import kotlinx.coroutines.CoroutineScope

/** Feeds every tunnel state into the home screen's state. */
internal class SelectionDispatcher(
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the state flow completes; mode 0 projects each state.
        model.priveFen.state.collect(TunnelStateUpdater(model, 0))
    }
}
