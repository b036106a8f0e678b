package app.connect

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clash.ClashClient
import app.clash.TrafficSocket
import app.auth.PanelClient
import app.privefen.Connected
import app.privefen.PriveFen
import app.privefen.ServiceState
import app.privefen.SettingsStore
import app.privefen.StateIdle
import app.ralsavo.RouteTarget
import app.tasks.JobHandle
import app.tasks.Launcher
import com.velrizo.clash.Throughput
import com.velrizo.panel.dto.ServerListEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home screen's model: what the panel grants (servers, sites, exits), the route being chosen
 * and the tunnel's state. The chosen route takes effect through [applyRoute], which saves it. The
 * screen's code also names it TunnelService, the one subclass the app builds.
 */
abstract class HomeViewModel(
    @JvmField val context: Context,
    @JvmField val panelClient: PanelClient,
    @JvmField val settingsStore: SettingsStore,
    @JvmField val priveFen: PriveFen,
) : ViewModel() {
    @JvmField val siteStore = SiteStore(context)

    val uiState = MutableStateFlow(
        HomeUiState(
            StateIdle, emptyList<Any>(), null, emptyList<Any>(), settingsStore.entryId(), settingsStore.exitId,
            false, true, false, null, null, emptyMap<String, Int?>(), emptyList<Any>(), emptyList<Any>(), siteStore.disabledSites(),
        ),
    )

    /** Proxy tag the running tunnel uses ("proxy-auto" or "proxy-<n>"), its label and the proxy-<n> count to probe. */
    var activeTag: String? = null
    var activeLabel: String? = null
    var shareCount = 0
    /** The running tunnel's site routes; a disconnect clears them. */
    @JvmField var routes: List<RouteTarget> = emptyList()
    @JvmField var connectJob: JobHandle? = null

    /**
     * A server chip or the auto pill: "proxy-<n>" is server n/2 over HY2 (even) or RT (odd), and
     * becomes the entry the next [applyRoute] saves; "proxy-auto" leaves the entry open.
     */
    fun selectProxy(tag: String) {
        val index = Regex("^proxy-(\\d+)$").matchEntire(tag)?.groupValues?.get(1)?.toInt()
        uiState.update { current ->
            val entry = index?.let { current.servers.getOrNull(it / 2) as? ServerListEntry }
            current.copy(activeTag = tag, selectedEntryId = entry?.vpsId)
        }
        if (live) viewModelScope.launch(Dispatchers.IO) { runCatching { clashClient.selectEntry(tag) } }
    }

    /** "Apply route": saves the entry, its transport and the exit, and reconnects an active tunnel on it. */
    fun applyRoute(entryId: Long?, exitId: Long?) {
        val index = uiState.value.activeTag?.removePrefix("proxy-")?.toIntOrNull()
        settingsStore.saveRoute(entryId, exitId, if (index != null && index % 2 == 1) "reality" else "hysteria2")
        uiState.update { it.copy(selectedEntryId = entryId, selectedExitId = exitId, connectingError = null) }
        if (uiState.value.tunnelStatus is Connected) startVpn()
    }

    fun setSmartRouting(enabled: Boolean) {
        uiState.update { it.copy(smartRouting = enabled) }
    }

    fun setSiteEnabled(siteId: Long, enabled: Boolean) {
        siteStore.setEnabled(siteId, enabled)
        uiState.update { it.copy(disabledSites = siteStore.disabledSites()) }
        val index = routes.indexOfFirst { it.site.id == siteId }
        if (index < 0) return
        val route = routes[index].let { RouteTarget(it.site, it.onSite, it.viaLocal, !enabled) }
        routes = routes.toMutableList().apply { set(index, route) }
        if (live) viewModelScope.launch { SiteSwitcher(route, index, this@HomeViewModel as TunnelService).run() }
    }

    /** The running engine's Clash API: selectors, delays and the traffic socket. */
    @JvmField val clashClient = ClashClient()
    internal val trafficSocket = TrafficSocket()
    init {
        viewModelScope.launch(block = ThroughputDispatcher(this))
        viewModelScope.launch(block = SelectionDispatcher(this))
        viewModelScope.launch { priveFen.status.map { it is Connected }.distinctUntilChanged().collect(TunnelStateUpdater(this, this@HomeViewModel)) }
    }

    /** After VPN consent: builds the chosen route's config and starts the service. */
    fun startVpn() {
        val block: suspend CoroutineScope.() -> Unit = { with(ConnectRoutine(uiState.value, this@HomeViewModel)) { connect() } }
        connectJob = Launcher.launch(viewModelScope, null, null, block as Function2<*, *, *>, 3)
    }

    /** Reloads what the panel grants. */
    fun refreshServers() {
        uiState.update { it.copy(loadingServers = true) }
        viewModelScope.launch { ServerRefresher(this@HomeViewModel as TunnelService).run() }
    }

    var stateJob: Job? = null
    /** The tunnel is up while its traffic socket runs. */
    private val live get() = trafficSocket.job?.isActive == true

    /** While the tunnel is up: each transport's delay 2 s after connect, then every delay each 30 s. */
    suspend fun streamState() = coroutineScope {
        // The first poll waits for the probes: polled before they record, its empty history would overwrite their delays.
        coroutineScope { ProxyLauncher(this@HomeViewModel as TunnelService).run(this) }
        RouteStatusPoller(this@HomeViewModel as TunnelService).run(this)
    }

    /** With the tunnel up (its updater has selected the entry in the engine), the chips show the tag it runs. */
    fun startSelection() = uiState.update { it.copy(activeTag = activeTag) }

    /** Every site switch starts on "direct" in the config, so each is taken again once the tunnel is up. */
    suspend fun runPendingSelections(pending: List<RouteTarget>) =
        pending.forEachIndexed { index, route -> SiteSwitcher(route, index, this as TunnelService).run() }
}

/** The entry id [SettingsStore.saveRoute] stored, or null. */
private fun SettingsStore.entryId(): Long? = prefs().takeIf { it.contains("entry_id") }?.getLong("entry_id", -1L)

/** Kotlin's named copy of the Java state class: each argument defaults to the current value. */
fun HomeUiState.copy(
    tunnelStatus: ServiceState = this.tunnelStatus,
    servers: List<*> = this.servers,
    activeTag: String? = this.activeTag,
    exits: List<*> = this.exits,
    selectedEntryId: Long? = this.selectedEntryId,
    selectedExitId: Long? = this.selectedExitId,
    changingRoute: Boolean = this.changingRoute,
    smartRouting: Boolean = this.smartRouting,
    loadingServers: Boolean = this.loadingServers,
    connectingError: String? = this.connectingError,
    throughput: Throughput? = this.throughput,
    delays: Map<*, *> = this.delays,
    sites: List<*> = this.sites,
    siteStatuses: List<*> = this.siteStatuses,
    disabledSites: Set<*> = this.disabledSites,
): HomeUiState = HomeUiState(
    tunnelStatus, servers, activeTag, exits, selectedEntryId, selectedExitId, changingRoute, smartRouting,
    loadingServers, connectingError, throughput, delays, sites, siteStatuses, disabledSites,
)
