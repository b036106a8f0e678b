/*
 * Builds one sing-box JSON config for a connection attempt and passes it to the VPN service in an
 * Intent. connect() checks account access, takes the server, site and exit lists from the fresh
 * account result or from cached state, resolves the exit and entry, and parses share links. It
 * then picks the active tag, claims a localhost port and secret for the Clash API, and prepares
 * site routes from local IPv4 networks. Last it assembles outbounds, inbounds, route, DNS and
 * endpoints. Each checked failure writes a Failed tunnelStatus and connectingError into uiState
 * and returns early, and viewModel fields are set along the way.
 */
package app.connect

import android.content.Intent
import android.os.Build
import app.auth.ApiResult
import app.endpoints.EndpointsBuilder
import app.json.JsonLambda
import app.json.addJsonObject
import app.json.putJsonArray
import app.json.putJsonObject
import app.logging.ErrorLogger
import app.ralsavo.DnsServersBuilder
import app.ralsavo.Hysteria2Config
import app.ralsavo.IpPrefix
import app.ralsavo.ProxyGroupBuilder
import app.ralsavo.RealityConfigBuilder
import app.ralsavo.RouteRulesBuilder
import app.ralsavo.RouteTarget
import app.ralsavo.ShareConfig
import app.ralsavo.SiteProbe
import app.ralsavo.SiteSelectorBuilder
import app.ralsavo.TlsConfigBuilder
import app.ralsavo.VlessConfig
import app.privefen.Failed
import app.ui.compose.ComposeUiHelpers
import app.ui.compose.CommonHelpers
import com.velrizo.panel.dto.ServerListResponse
import com.velrizo.vpn.VelriZoVpnService
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Verifies route access, resolves the selected exit/entry and protocol, parses the share URLs,
 * assembles the sing-box config and starts the tunnel service.
 */
class ConnectRoutine(private val state: HomeUiState, private val viewModel: HomeViewModel) {

    /**
     * Selections are read from the HomeUiState captured when this routine was built, not from the
     * live uiState.
     */
    suspend fun CoroutineScope.connect() {
        val selectedEntryId = state.selectedEntryId
        val selectedExitId = state.selectedExitId
        // A thrown fetch error becomes null, which counts as not Ok, so with no exit selected the
        // cached lists are used.
        val accountResult = runCatching { viewModel.panelClient.fetchAccount() }.getOrNull()
        // runCatching also catches CancellationException, so cancellation is checked again here
        // before any state is written.
        currentCoroutineContext().ensureActive()
        // An Unauthorized result always fails. With an exit selected only Ok passes, and with no exit any
        // other result falls back to the cached lists below.
        if (accountResult is ApiResult.Unauthorized || selectedExitId != null && accountResult !is ApiResult.Ok) {
            viewModel.uiState.update { it.copy(tunnelStatus = Failed("Could not verify route access"), connectingError = "Could not verify access. Sign in or refresh before connecting.") }
            return
        }
        // The fallback rebuilds a ServerListResponse from the cached servers, sites and exits.
        val list = if (accountResult is ApiResult.Ok) accountResult.value else ServerListResponse(state.servers, state.sites, state.exits)
        val servers = list.servers
        viewModel.uiState.update { it.copy(servers = servers, exits = list.exits, sites = list.sites) }
        // resolveExit is told whether the list is fresh, and its IllegalArgumentException message
        // is shown in the UI; other exception types propagate.
        val exit = try { ComposeUiHelpers.resolveExit(selectedExitId, selectedEntryId, list, accountResult is ApiResult.Ok) }
        catch (e: IllegalArgumentException) { viewModel.uiState.update { it.copy(tunnelStatus = Failed(e.message ?: "Exit unavailable"), connectingError = e.message) }; return }
        // The entry is looked up by vpsId in whichever list was chosen, so an id missing from a
        // fresh list fails here.
        val entry = selectedEntryId?.let { id -> servers.find { it.vpsId == id } }
        if (selectedEntryId != null && entry == null) {
            viewModel.uiState.update { it.copy(tunnelStatus = Failed("Entry unavailable"), connectingError = "Entry access changed. Choose an available entry.") }
            return
        }
        val shares: List<ShareConfig> = try {
            if (exit != null) {
                // A null realityUrl makes requireNotNull throw inside runCatching, giving null,
                // which then fails the VlessConfig check below.
                val parsedExit = runCatching { CommonHelpers.parseShareLink(requireNotNull(exit.realityUrl)) }.getOrNull()
                if (parsedExit !is VlessConfig) throw IllegalArgumentException("Invalid exit connection. Refresh before connecting.")
                listOf(parsedExit)
            }
            else servers.flatMap { s -> listOfNotNull(CommonHelpers.parseShareLink(s.hysteria2Url), CommonHelpers.parseShareLink(s.realityUrl)) }
        } catch (error: Exception) {
            // Cancellation is rethrown so a cancelled attempt is not reported as an invalid route.
            if (error is CancellationException) throw error
            viewModel.uiState.update { it.copy(tunnelStatus = Failed("Invalid route"), connectingError = "Invalid route connection. Refresh before connecting.") }
            return
        }
        // The delay probes run over proxy-0 up to this count, so without an exit it covers both
        // tags of every server.
        viewModel.shareCount = if (exit != null) shares.size else 2 * servers.size
        // With an exit there is only one share, so proxy-0. With neither exit nor entry the tag is
        // proxy-auto.
        val tag = if (exit != null) "proxy-0"
        else if (entry != null) {
            // Server i runs as proxy-(2i) over hysteria2 and proxy-(2i+1) over reality, as its chips
            // and the outbounds below name them, so a server without a parseable share shifts no tag.
            // For example, the third server and "reality" give proxy-5.
            val tagIndex = 2 * servers.indexOf(entry) + if (viewModel.settingsStore.prefs().getString("entry_protocol", "hysteria2") == "reality") 1 else 0
            "proxy-$tagIndex"
        } else "proxy-auto"
        // The tag is kept on the view model and then mirrored into uiState.
        viewModel.activeTag = tag
        viewModel.uiState.update { it.copy(activeTag = viewModel.activeTag) }
        viewModel.activeLabel = if (exit != null) "${entry?.name} → ${exit.name} · Reality" else null
        // Without an exit, servers whose links do not parse add no shares, so the list can be
        // empty. It is checked after shareCount and the tag are already set.
        if (shares.isEmpty()) { viewModel.uiState.update { it.copy(tunnelStatus = Failed("no parseable share URLs"), connectingError = "Server config invalid") }; return }

        // Claim the conventional localhost endpoint; fall back to an ephemeral port.
        val clashPort = try {
            // The socket is closed as use ends, so the probe only tests that 9090 can be bound. It
            // does not hold the port.
            java.net.ServerSocket().use { socket ->
                socket.reuseAddress = false
                socket.bind(java.net.InetSocketAddress("127.0.0.1", 9090))
            }
            // Reached only when the bind succeeded.
            9090
        } catch (_: java.io.IOException) {
            // Port 0 lets the OS pick a free port, read as localPort before the socket closes. If
            // even that fails, 9090 is used anyway.
            try { java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort } }
            catch (_: java.io.IOException) { 9090 }
        }
        // The port and secret live in shared ClashPortState and are read back below when the
        // config is built.
        app.clash.ClashPortState.port.set(clashPort)
        // Generate a fresh API secret for this endpoint.
        app.clash.ClashPortState.secret.set(app.clash.ClashPortState.newSecret())
        // Logs only when the fallback port was chosen.
        if (clashPort != 9090) android.util.Log.i("ClashEndpoint", "port 9090 unavailable; Clash API will use $clashPort")
        val configuredSites = list.sites
        // With no configured sites, interface enumeration and site preparation are skipped.
        val rows = if (configuredSites.isEmpty()) emptyList<RouteTarget>() else run {
            val disabled = viewModel.siteStore.disabledSites()
            // Enumeration can throw or return null. Both cases become an empty list, and a throw
            // is logged.
            val networks = runCatching {
                NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) } ?: emptyList()
            }
            networks.exceptionOrNull()?.let { ErrorLogger.logger.w(it, "interface enumeration failed") }
            val localIps = networks.getOrDefault(emptyList()).flatMap { network ->
                val name = runCatching { network.name ?: "" }.getOrDefault("")
                // Names are matched by substring, so any interface whose name contains "tun" or
                // "lo" is skipped, along with interfaces that are down or loopback. Each check
                // that throws counts as skip.
                if (
                    name.contains("tun") ||
                    name.contains("lo") ||
                    !runCatching { network.isUp && !network.isLoopback }.getOrDefault(false)
                ) emptyList()
                else runCatching { network.interfaceAddresses ?: emptyList() }.getOrDefault(emptyList()).mapNotNull { binding ->
                    val address = binding.address as? java.net.Inet4Address
                    if (
                        address == null ||
                        address.isLoopbackAddress ||
                        address.isLinkLocalAddress ||
                        address.isAnyLocalAddress
                    ) null else IpPrefix.parse(
                        address.hostAddress ?: return@mapNotNull null,
                        binding.networkPrefixLength.toInt(),
                    )
                }
            }
            // The local prefixes and the disabled set go to prepareSites, which yields the route
            // targets.
            ComposeUiHelpers.prepareSites(configuredSites, localIps, disabled, SiteProbe(3, null))
        }
        // The rows are stored on the view model and summarized into siteStatuses for the UI.
        viewModel.routes = rows
        viewModel.uiState.update { it.copy(siteStatuses = ComposeUiHelpers.summarize(rows)) }

        // Smart routing applies only when no exit is selected.
        val smart = state.smartRouting && exit == null
        // The port is read back from ClashPortState rather than from clashPort.
        val clashApi = "127.0.0.1:${app.clash.ClashPortState.port.get()}"
        val clashSecret = app.clash.ClashPortState.secret.get()
        val routes = rows.map { it.access }
        // The early return on empty shares means this require does not fail here.
        require(shares.isNotEmpty()) { "build() requires at least one share URL" }
        // Tags follow share order: the exit's one share is proxy-0, and server i's shares are
        // proxy-(2i) and proxy-(2i+1), which is what the tag chosen above relies on.
        val proxyTags = if (exit != null) listOf("proxy-0") else servers.flatMapIndexed { i, s -> listOfNotNull(CommonHelpers.parseShareLink(s.hysteria2Url)?.let { "proxy-${2 * i}" }, CommonHelpers.parseShareLink(s.realityUrl)?.let { "proxy-${2 * i + 1}" }) }
        // Outbound order: one per share, then two proxy groups, then direct, then one site
        // selector per route index.
        val outbounds = buildJsonArray {
            shares.forEachIndexed { index, share ->
                val proxyTag = proxyTags[index]
                val outbound = when (share) {
                    is Hysteria2Config -> buildJsonObject {
                        put("type", "hysteria2")
                        put("tag", proxyTag)
                        put("server", share.server)
                        put("server_port", share.port)
                        put("password", share.password)
                        putJsonObject("tls", TlsConfigBuilder(share, 1))
                        // obfs is written only when both its type and its password are present.
                        // Otherwise the key is left out.
                        val obfsType = share.obfsType
                        if (obfsType != null) {
                            val obfsPassword = share.obfsPassword
                            if (obfsPassword != null) {
                                put("obfs", buildJsonObject {
                                    put("type", obfsType)
                                    put("password", obfsPassword)
                                })
                            }
                        }
                    }
                    is VlessConfig -> buildJsonObject {
                        put("type", "vless")
                        put("tag", proxyTag)
                        put("server", share.server)
                        put("server_port", share.port)
                        put("uuid", share.uuid)
                        put("flow", share.flow)
                        put("packet_encoding", "xudp")
                        // TLS for vless is always enabled. utls and reality come from
                        // RealityConfigBuilder with two different modes.
                        put("tls", buildJsonObject {
                            put("enabled", true)
                            put("server_name", share.serverName)
                            putJsonObject("utls", RealityConfigBuilder(share, 0))
                            putJsonObject("reality", RealityConfigBuilder(share, 1))
                        })
                    }
                }
                add(outbound)
            }
            addJsonObject(ProxyGroupBuilder(0, proxyTags))
            addJsonObject(ProxyGroupBuilder(2, proxyTags))
            addJsonObject {
                put("type", "direct")
                put("tag", "direct")
            }
            // Each route index gets its own selector, matching the indices used in routes,
            // dnsSites and endpoints.
            for (index in routes.indices) addJsonObject(SiteSelectorBuilder(index, 1))
        }
        // A single tun inbound with a /30 IPv4 and a /126 IPv6 address, and sniffing enabled.
        val inbounds = JsonArray(listOf(buildJsonObject {
            put("type", "tun")
            put("tag", "tun-in")
            put("interface_name", "VelriZo")
            putJsonArray("address") {
                add("172.18.0.1/30")
                add("fdfe:dcba:9876::1/126")
            }
            put("mtu", 9000)
            put("stack", "mixed")
            put("sniff", true)
        }))
        val route = buildJsonObject {
            putJsonArray("rules", RouteRulesBuilder(smart, shares, routes))
            // The two rule_set entries are added only for smart routing.
            if (smart) {
                putJsonArray("rule_set") {
                    addJsonObject(JsonLambda(16))
                    addJsonObject(JsonLambda(17))
                }
            }
            put("auto_detect_interface", true)
            // Traffic matching no rule goes to the outbound tagged proxy.
            put("final", "proxy")
        }
        // Sites with a DNS server and at least one domain, keyed by their route index.
        val dnsSites = routes.indices.mapNotNull { index ->
            val access = routes[index]
            // Only the first DNS server of a site is used. For example, route index 2 with servers
            // [a, b] and one domain gives Pair(2, a).
            val dnsServer = access.dnsServers.firstOrNull()
            if (dnsServer != null && access.domains.isNotEmpty()) Pair(index, dnsServer) else null
        }
        val config = buildJsonObject {
            putJsonObject("log") {
                put("level", "info")
                put("timestamp", true)
            }
            putJsonObject("dns") {
                putJsonArray("servers", DnsServersBuilder(dnsSites, smart))
                put("strategy", "ipv4_only")
                put("disable_cache", false)
                // DNS rules are written only when smart routing is on or at least one site has
                // DNS.
                if (smart || dnsSites.isNotEmpty()) {
                    putJsonArray("rules", RouteRulesBuilder(dnsSites, smart, routes))
                }
            }
            put("inbounds", inbounds)
            put("outbounds", outbounds)
            // The endpoints section is written only when there is at least one route.
            if (routes.isNotEmpty()) {
                putJsonArray("endpoints", EndpointsBuilder(4, routes))
            }
            put("route", route)
            putJsonObject("experimental") {
                putJsonObject("clash_api") {
                    put("external_controller", clashApi)
                    put("secret", clashSecret)
                }
            }
        }
        // This is the last cancellation check, so a cancelled attempt never starts the service.
        currentCoroutineContext().ensureActive()
        val json = config.toString()
        val ctx = viewModel.context
        val intent = Intent(ctx, VelriZoVpnService::class.java).apply {
            putExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG", json)
            // -1L stands in for no selected exit, since the extra is a long.
            putExtra("com.velrizo.vpn.extra.EXIT_ID", selectedExitId ?: -1L)
        }
        // Surface service start failures in the UI state.
        runCatching { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ctx.startForegroundService(intent) else ctx.startService(intent) }
            .onFailure { error ->
                ErrorLogger.logger.e(error, "startForegroundService(VelriZoVpnService) failed")
                // The exception message, or a default text, is shown as the failed status.
                viewModel.uiState.update { it.copy(tunnelStatus = Failed(error.message ?: "service start failed"), connectingError = error.message) }
            }
    }
}
