package app.connect

import kotlinx.coroutines.CoroutineScope

/** Feeds every throughput sample of the traffic socket into the home screen's state. */
internal class ThroughputDispatcher(
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while collecting; mode 1 writes each sample into the throughput field.
        model.trafficSocket.throughput.collect(TunnelStateUpdater(model, 1))
    }
}
