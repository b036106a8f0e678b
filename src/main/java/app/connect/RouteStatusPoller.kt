/*
 * Every 30 seconds while the scope is active, fetches proxy delays on the IO dispatcher and merges
 * them into uiState.delays with a compare-and-set loop; a failed or empty fetch leaves the state
 * untouched.
 */
package app.connect

import app.clash.proxyDelays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class RouteStatusPoller(private val tunnel: TunnelService) {

    private companion object {
        const val POLL_INTERVAL_MS = 30_000L
    }

    suspend fun run(scope: CoroutineScope) {
        val status = tunnel.uiState
        while (scope.isActive) {
            val client = tunnel.clashClient
            val delays = runCatching {
                withContext(Dispatchers.IO) { proxyDelays(client) }
            }.getOrNull().orEmpty()
            if (delays.isNotEmpty()) {
                while (true) {
                    val cur = status.value
                    // Map plus keeps existing tags, and fetched values win on duplicate keys.
                    val merged = cur.delays + delays
                    if (status.compareAndSet(cur, cur.copy(delays = merged))) break
                }
            }
            delay(POLL_INTERVAL_MS)
        }
    }
}
