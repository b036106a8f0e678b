/*
 * Fetches the account from the panel client and applies it to uiState. On success, a connected
 * tunnel whose selected exit no longer authorizes against the new data is stopped and flagged;
 * then servers, exits and sites are replaced and loading is cleared. On failure, the tunnel is
 * stopped if an exit is selected, and loading is cleared with a retry message.
 */
package app.connect

import app.auth.ApiResult
import app.privefen.Connected
import app.exits.authorizeExit
import kotlinx.coroutines.CancellationException

internal class ServerRefresher(private val tunnel: TunnelService) {

    suspend fun run() {
        val status = tunnel.uiState
        // An exception from fetchAccount is turned into NetworkError, so it takes the failure
        // branch below. Cancellation is rethrown, so a cancelled refresh stops nothing.
        when (val r = runCatching { tunnel.panelClient.fetchAccount() }.getOrElse { e ->
            if (e is CancellationException) throw e
            ErrorLogger.warn(e, "refreshServers failed")
            ApiResult.NetworkError(e)
        }) {
            is ApiResult.Ok -> {
                val current = status.value
                val selectedExit = current.selectedExitId
                if (selectedExit != null &&
                    current.tunnelStatus is Connected
                ) {
                    // Stop the tunnel if the selected exit cannot be resolved in the refreshed list.
                    runCatching {
                        // requireNotNull turns a null result into an exception, so both a null
                        // authorization and a throw from authorizeExit reach onFailure.
                        requireNotNull(authorizeExit(
                            selectedExit,
                            current.selectedEntryId,
                            r.value,
                            true
                        ))
                    }.onFailure {
                        tunnel.priveFen.stop()
                        while (true) {
                            val cur = status.value
                            if (status.compareAndSet(
                                    cur,
                                    cur.copy(connectingError = "Exit access changed. Choose a route and reconnect.")
                                )
                            ) break
                        }
                    }
                }
                // Runs after the exit check, and copy keeps connectingError, so an error set there
                // is not wiped when the lists are replaced.
                while (true) {
                    val cur = status.value
                    val updated = cur.copy(
                        servers = r.value.servers,
                        exits = r.value.exits,
                        loadingServers = false,
                        sites = r.value.sites
                    )
                    if (status.compareAndSet(cur, updated)) break
                }
            }
            else -> {
                // The stop happens whenever an exit is selected, whether or not the tunnel is in
                // the Connected state.
                if (status.value.selectedExitId != null) {
                    tunnel.priveFen.stop()
                }
                while (true) {
                    val cur = status.value
                    if (status.compareAndSet(
                            cur,
                            cur.copy(
                                loadingServers = false,
                                connectingError = "Could not refresh authorized routes. Try again."
                            )
                        )
                    ) break
                }
            }
        }
    }
}
