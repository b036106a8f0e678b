/*
 * Waits two seconds, then launches one coroutine per tunnel.shareCount slot; each probes tag
 * proxy-i on the IO dispatcher and stores the delay in uiState.delays, or null when the probe
 * throws or returns nothing.
 */
package app.connect

import app.clash.DelayResult
import app.clash.traceProbe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProxyLauncher(private val tunnel: TunnelService) {

    suspend fun run(scope: CoroutineScope) {
        delay(2000)
        for (i in 0 until tunnel.shareCount) {
            val tag = "proxy-$i"
            scope.launch {
                val client = tunnel.clashClient
                val result: DelayResult? = runCatching {
                    withContext(Dispatchers.IO) { traceProbe(tag, client) }
                }.getOrNull()
                val ms = result?.delay

                while (true) {
                    val cur = tunnel.uiState.value
                    val updated = if (cur.delays.isEmpty()) mapOf(tag to ms)
                    else cur.delays.toMutableMap().apply { put(tag, ms) }
                    // Retry until no other writer changed uiState between the read and the set, so
                    // parallel probes keep each other's entries.
                    if (tunnel.uiState.compareAndSet(
                            cur,
                            cur.copy(delays = updated)
                        )
                    ) break
                }
            }
        }
    }
}
