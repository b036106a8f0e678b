package app.connect

import androidx.lifecycle.viewModelScope
import app.privefen.Connected
import app.privefen.Failed
import app.privefen.ServiceState
import com.velrizo.clash.Throughput
import com.velrizo.panel.dto.ServerListEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collector behind the home screen's flows; [mode] picks what an emitted value is:
 *  - 0: a tunnel state, projected into `tunnelStatus` and `connectingError`;
 *  - 1: a throughput sample, written to `throughput`;
 *  - 2: whether the tunnel is live. Going down tears down the traffic socket and
 *    the state job and clears the fields that only mean something while the
 *    tunnel is up; coming up re-applies the entry selection and restarts the
 *    background jobs.
 */
internal class TunnelStateUpdater(
    private val model: HomeViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    constructor(scope: CoroutineScope, model: HomeViewModel) : this(model, 2)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val tunnel = value as ServiceState
                model.uiState.update { current ->
                    when (tunnel) {
                        is Connected -> {
                            // A pending label takes priority; otherwise the selected entry tag is
                            // resolved before the server the tunnel reports.
                            val label = model.activeLabel
                                ?: (current.activeTag ?: tunnel.viaServer).resolveEntryLabel(@Suppress("UNCHECKED_CAST") (current.servers as List<ServerListEntry>))
                            // Reaching Connected clears any error left from an earlier attempt.
                            current.copy(tunnelStatus = Connected(label), connectingError = null)
                        }
                        is Failed -> current.copy(tunnelStatus = tunnel, connectingError = tunnel.reason)
                        else -> current.copy(tunnelStatus = tunnel)
                    }
                }
            }
            1 -> {
                val throughput = value as Throughput
                model.uiState.update { it.copy(throughput = throughput) }
            }
            else -> onLiveChanged(value as Boolean)
        }
    }

    suspend fun onLiveChanged(live: Boolean) {
        if (!live) {
            val socket = model.trafficSocket
            socket.job?.cancel()
            socket.job = null
            // 1000 is the WebSocket normal-closure code.
            socket.webSocket?.close(1000, "tunnel stopped")
            socket.webSocket = null
            socket.latest.value = null
            model.stateJob?.cancel()
            model.stateJob = null
            // These fields only hold while the tunnel is up, so going down resets them.
            model.uiState.update { it.copy(throughput = null, delays = emptyMap<String, Int?>(), siteStatuses = emptyList<Any>()) }
            return
        }
        // A failed selection does not stop the restarts below; it only sets an error asking to
        // reconnect.
        runCatching {
            val client = model.clashClient
            val tag = model.activeTag
            withContext(Dispatchers.IO) { client.selectEntry(tag) }
        }.onFailure {
            model.uiState.update { it.copy(connectingError = "Could not apply entry selection. Reconnect.") }
        }
        // Restart the background jobs only when they are not running any more.
        val socket = model.trafficSocket
        // `!= true` also covers a job that was never started (null).
        if (socket.job?.isActive != true) {
            socket.job = socket.scope.launch { socket.connectLoop() }
        }
        if (model.stateJob?.isActive != true) {
            model.stateJob = model.viewModelScope.launch { model.streamState() }
        }
        // With no servers loaded there is nothing to select, so this step is skipped.
        if (model.uiState.value.servers.isNotEmpty()) {
            model.viewModelScope.launch { model.startSelection() }
        }
        val pending = model.routes
        if (pending.isNotEmpty()) {
            model.viewModelScope.launch { model.runPendingSelections(pending) }
        }
    }
}

/** Maps a kernel proxy name (`proxy-auto` or `proxy-<n>`) to the label shown for it. */
private fun String?.resolveEntryLabel(servers: List<ServerListEntry>): String {
    // Null, empty and `proxy-auto` all leave the label as Auto.
    var label = "Auto"
    if (this != null && this.isNotEmpty() && this != "proxy-auto") {
        val match = Regex("^proxy-(\\d+)$").matchEntire(this)
        if (match == null) {
            // Names not of the form proxy-<n> are shown as they are.
            label = this
        } else {
            val index = match.groupValues[1].toInt()
            // Example: proxy-5 maps to servers[2] as RT; an index past the list leaves Auto.
            val entry = servers.getOrNull(index / 2)
            if (entry != null) {
                // Each server has two proxies: even indices are HY2, odd ones RT.
                val transport = if (index % 2 == 0) "HY2" else "RT"
                label = entry.name + " / " + transport
            }
        }
    }
    return label
}
