/*
 * Exercises connecting and disconnecting under Robolectric against a local panel server. GraphApp
 * supplies the application and its lazily built dependency graph. Each test signs in through the
 * graph's session manager and builds a TunnelService from graph providers, then starts
 * VelriZoVpnService with the intent that connecting sent. The checks cover the generated config's
 * outbounds, endpoints, route and DNS, the shown status and notification, an unbuildable share,
 * roaming reports to libbox, a config libbox rejects and overlapping start commands.
 */
package com.velrizo.vpn

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
import android.os.Looper
import app.connect.TunnelService
import app.connect.VpnActions
import app.privefen.Connected
import app.privefen.DefaultNetworkCallback
import app.privefen.Failed
import app.privefen.StateIdle
import app.share.ui.ConfigLambda
import app.ui.PermissionResult
import di.SingletonComponentImpl
import host.AndroidKeyStore
import io.nekohasekai.libbox.InterfaceUpdateListener
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import panel.PanelServer
import java.time.Duration

/**
 * Builds one SingletonComponentImpl per application instance on first access and returns it from
 * d().
 */
class GraphApp : Application(), N2.b_2 {
    val graph by lazy { SingletonComponentImpl(this) }
    override fun d(): Any = graph
}

/** Connecting and disconnecting through the home view model; the test plays the system's part (consent, starting the service). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class VpnServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as GraphApp
    private val panel = PanelServer()
    private lateinit var vm: TunnelService

    @Before
    fun signIn() {
        AndroidKeyStore.install()
        val url = "http://127.0.0.1:${panel.start()}"
        val graph = app.graph
        runBlocking { graph.sessionManagerProvider.get().login(url, "alice@example.com", "alice-pass-1", "test") }
        // The view model takes the same client, settings and priveFen instances the graph hands
        // out. The test later reads busy and configJson from that same priveFen.
        vm = TunnelService(app, graph.panelClientProvider.get(), graph.settingsProvider.get(), graph.priveFenProvider.get())
    }

    @After
    fun stopPanel() = panel.stop()

    /**
     * Checks condition every 10 ms for up to ten seconds, running main-looper tasks before each
     * sleep. On timeout it returns quietly and leaves the failure to the following assertion.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Waits for a started service intent and consumes it, so each call returns the next one in
     * order.
     */
    private fun nextServiceIntent(): Intent {
        waitFor { shadowOf(app).peekNextStartedService() != null }
        return shadowOf(app).nextStartedService
    }

    /**
     * Text of the single posted notification, or null when there is none or more than one.
     */
    private fun notificationText() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.singleOrNull()?.extras?.getCharSequence("android.text")?.toString()

    /**
     * Tags of the objects in the array under key; it throws if the key or any tag is absent.
     */
    private fun JsonObject.tags(key: String) = this[key]!!.jsonArray.map { it.jsonObject["tag"]!!.jsonPrimitive.content }

    @Test
    fun connectFromHomeRunsTheChosenRouteAndDisconnectReturnsToIdle() {
        // Entry server 2 over RT (Reality), no exit; the consent result (RESULT_OK) starts the connect.
        vm.selectProxy("proxy-3")
        vm.applyRoute(2L, null)
        ConfigLambda(6, vm).apply(PermissionResult(-1, null))
        val intent = nextServiceIntent()
        val config = Json.parseToJsonElement(intent.getStringExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG")!!).jsonObject
        // The shares give proxy-0 to proxy-3, ahead of proxy-auto, proxy and direct. The one site
        // adds site-0-switch here and its tunnel as the site-0 endpoint.
        assertEquals(listOf("proxy-0", "proxy-1", "proxy-2", "proxy-3", "proxy-auto", "proxy", "direct", "site-0-switch"), config.tags("outbounds"))
        assertEquals(listOf("site-0"), config.tags("endpoints"))
        val siteRule = config["route"]!!.jsonObject["rules"]!!.jsonArray[1].jsonObject
        assertEquals("site-0-switch", siteRule["outbound"]!!.jsonPrimitive.content)
        assertEquals("10.20.0.0/16", siteRule["ip_cidr"]!!.jsonArray[0].jsonPrimitive.content)
        // The first DNS rule routes to site-0-dns, and the second DNS server is the site's
        // 10.20.0.53.
        val dns = config["dns"]!!.jsonObject
        assertEquals("site-0-dns", dns["rules"]!!.jsonArray[0].jsonObject["server"]!!.jsonPrimitive.content)
        assertEquals("10.20.0.53", dns["servers"]!!.jsonArray[1].jsonObject["server"]!!.jsonPrimitive.content)
        val controller = Robolectric.buildService(VelriZoVpnService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        waitFor { vm.uiState.value.tunnelStatus is Connected }
        // The status label joins server name and protocol: server 2 is 'Loopback B', shown with
        // RT.
        assertEquals(Connected("Loopback B / RT"), vm.uiState.value.tunnelStatus)
        // A running tunnel holds a tun descriptor, which is cleared on disconnect.
        assertNotNull(service.tunFd)
        waitFor { notificationText() == "VPN active" }
        assertEquals("VPN active", notificationText())

        // Disconnecting sends a service intent, which the test delivers as a second start command
        // to the same service.
        VpnActions(vm, 0).invoke()
        controller.withIntent(nextServiceIntent()).startCommand(0, 2)
        waitFor { vm.uiState.value.tunnelStatus == StateIdle }
        // After stopping, the service state is idle, and both the tun descriptor and the stored
        // config JSON are cleared.
        assertEquals(StateIdle, service.state.value)
        assertNull(service.tunFd)
        assertNull(app.graph.priveFenProvider.get().configJson)
    }

    @Test
    fun aShareTheClientCannotBuildShiftsNoTagAndASiteWithoutSubnetsTakesNoTraffic() {
        // Server 1's HY2 link has a scheme the client does not build; the site has no subnets, DNS server or gateway.
        val data = File.createTempFile("panel-data", ".json").apply {
            deleteOnExit()
            // Each replace matches the fixture's exact spacing; a mismatch leaves the text
            // unchanged without any error. The text is cut at the versions key and closed with an
            // empty versions object.
            writeText(File("stubs/panel/panel-data.json").readText().replace("hysteria2://c35f", "tuic://c35f")
                .replace("\"cidrs\": [\"10.20.0.0/16\"]", "\"cidrs\": []").replace("\"dns_servers\": [\"10.20.0.53\"]", "\"dns_servers\": []")
                .replace("\"gateway_overlay_ip\": \"10.70.0.1\",", "").substringBefore("\"versions\"") + "\"versions\": {}}")
        }
        val edited = PanelServer(data)
        try {
            // Logs in to the edited panel through the graph's session manager, which the view
            // model built in signIn also uses.
            runBlocking { app.graph.sessionManagerProvider.get().login("http://127.0.0.1:${edited.start()}", "alice@example.com", "alice-pass-1", "test") }
            vm.selectProxy("proxy-1")
            vm.applyRoute(1L, null)
            ConfigLambda(6, vm).apply(PermissionResult(-1, null))
            val config = Json.parseToJsonElement(nextServiceIntent().getStringExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG")!!).jsonObject
            // Server i's outbounds are proxy-(2i) and proxy-(2i+1), as its chips name them.
            assertEquals(listOf("proxy-1", "proxy-2", "proxy-3", "proxy-auto", "proxy", "direct", "site-0-switch"), config.tags("outbounds"))
            // The chosen proxy-1 stays active because its tag did not move.
            assertEquals("proxy-1", vm.uiState.value.activeTag)
            val rules = config["route"]!!.jsonObject["rules"]!!.jsonArray
            // With no subnets, no route rule sends traffic to site-0-switch, though the outbound
            // itself is still built.
            assertEquals(null, rules.firstOrNull { it.jsonObject["outbound"]?.jsonPrimitive?.content == "site-0-switch" })
        } finally {
            // Stops the edited server even when an assertion fails; stopPanel stops only the
            // default one.
            edited.stop()
        }
    }

    @Test
    fun libboxHearsRoamingWhenTheNetworkLacksNotRoaming() {
        val roaming = mutableListOf<Boolean>()
        // The listener records only the roaming flag of each interface update.
        val callback = DefaultNetworkCallback(null, InterfaceUpdateListener { _, _, _, isRoaming -> roaming += isRoaming })
        callback.lastInterfaceName = "wlan0"
        callback.interfaceIndex = 3
        // A congested network at home, then an uncongested one while roaming.
        for (capabilities in listOf(listOf(NET_CAPABILITY_NOT_METERED, NET_CAPABILITY_NOT_ROAMING), listOf(NET_CAPABILITY_NOT_CONGESTED))) {
            // Builds capabilities holding only the listed entries. The first set includes
            // NOT_ROAMING and reports false; the second lacks it and reports true.
            val caps = ShadowNetworkCapabilities.newInstance().apply { capabilities.forEach { shadowOf(this).addCapability(it) } }
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps)
        }
        assertEquals(listOf(false, true), roaming)
    }

    @Test
    fun aConfigLibboxRejectsEndsInFailedWithItsReason() {
        // '[]' is a JSON array rather than a config object, and libbox refuses it.
        Robolectric.buildService(VelriZoVpnService::class.java, Intent().putExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG", "[]"))
            .create().startCommand(0, 1)
        waitFor { vm.uiState.value.tunnelStatus is Failed }
        val failed = vm.uiState.value.tunnelStatus as Failed
        // The failure reason is also shown as the connecting error, and busy is cleared.
        assertEquals(failed.reason, vm.uiState.value.connectingError)
        assertEquals(true, failed.reason.isNotEmpty())
        assertEquals(false, app.graph.priveFenProvider.get().busy.value)
    }

    @Test
    fun aSecondConnectWhileTheFirstStartsKeepsItsTunnelPastTheFirstStartsWatchdog() {
        val config = """{"inbounds":[{"type":"tun","tag":"tun-in","address":["172.18.0.1/30"]}],"outbounds":[{"type":"direct","tag":"direct"}]}"""
        val intent = Intent().putExtra("com.velrizo.vpn.extra.SING_BOX_CONFIG", config)
        // Created but not started, so both start commands below reach onStartCommand directly.
        val service = Robolectric.buildService(VelriZoVpnService::class.java, intent).create().get()
        // Called directly, with the main looper not run in between, so the first start is still pending.
        service.onStartCommand(intent, 0, 1)
        // The second start arrives before the first has run, and the tunnel must come up and stay
        // up.
        service.onStartCommand(intent, 0, 2)
        waitFor { service.state.value is Connected }
        // Advances the main looper clock by 31 seconds, past the first start's watchdog. That
        // watchdog must not tear down the tunnel now held by the second start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // This bare config has no server, so the connected status carries no label.
        assertEquals(Connected(null), service.state.value)
        assertEquals(true, app.graph.priveFenProvider.get().busy.value)
    }
}
