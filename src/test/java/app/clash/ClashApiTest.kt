/*
 * Starts a libbox service from a config with three hysteria2 outbounds: two target a local
 * listening socket, and one targets a port that was freed again. The config also has a urltest
 * group, a selector "proxy" that defaults to proxy-1, a direct outbound, and a site-0-switch
 * selector that chooses between a WireGuard endpoint and direct. The Clash API runs on a random
 * loopback port with a fresh secret. The tests drive TunnelService against this service, call the
 * Clash helper functions directly, and check that the traffic loop ends on cancel. until and now
 * poll the API for selector state.
 */
package app.clash

import android.os.Looper
import app.auth.PanelClient
import app.auth.SecureStore
import app.connect.TunnelService
import app.connect.TunnelStateUpdater
import app.privefen.PriveFen
import app.privefen.SettingsStore
import app.ralsavo.RouteTarget
import com.velrizo.panel.dto.SiteAccess
import host.AndroidKeyStore
import io.nekohasekai.libbox.BoxService
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.PlatformInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * Latency and throughput through the Clash API of the libbox stand-in, started with a clash_api config whose
 * outbounds are loopback servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClashApiTest {
    /**
     * The listening loopback socket that proxy-0 and proxy-1 target. It is closed in stopEngine,
     * after the box.
     */
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private lateinit var box: BoxService
    private val client = ClashClient()

    @Before
    fun startEngine() {
        // Binds a port and releases it at once, so proxy-2 points where nothing listens. Its delay
        // test later fails with HTTP 503.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The Clash API port is chosen the same way and stored in ClashPortState before the config
        // reads it, so the controller address and ClashPortState agree.
        ClashPortState.port.set(ServerSocket(0).use { it.localPort })
        ClashPortState.secret.set(ClashPortState.newSecret())
        val config = buildJsonObject {
            putJsonObject("log") { put("disabled", true) }
            putJsonArray("outbounds") {
                for ((tag, port) in listOf("proxy-0" to server.localPort, "proxy-1" to server.localPort, "proxy-2" to closedPort)) {
                    addJsonObject { put("type", "hysteria2"); put("tag", tag); put("server", "127.0.0.1"); put("server_port", port) }
                }
                // urltest covers only proxy-0 and proxy-1. The "proxy" selector starts on proxy-1,
                // and the test waits for the view model to move it to activeTag, proxy-0.
                addJsonObject { put("type", "urltest"); put("tag", "proxy-auto"); putJsonArray("outbounds") { add("proxy-0"); add("proxy-1") } }
                addJsonObject { put("type", "selector"); put("tag", "proxy"); put("default", "proxy-1"); putJsonArray("outbounds") { add("proxy-auto"); add("proxy-0"); add("proxy-1") } }
                addJsonObject { put("type", "direct"); put("tag", "direct") }
                // site-0-switch starts on direct. The test expects emit(true) to move it to
                // site-0, and setSiteEnabled(7, false) to move it back.
                addJsonObject { put("type", "selector"); put("tag", "site-0-switch"); put("default", "direct"); putJsonArray("outbounds") { add("site-0"); add("direct") } }
            }
            putJsonArray("endpoints") { addJsonObject { put("type", "wireguard"); put("tag", "site-0") } }
            putJsonObject("experimental") {
                putJsonObject("clash_api") { put("external_controller", "127.0.0.1:${ClashPortState.port.get()}"); put("secret", ClashPortState.secret.get()) }
            }
        }
        // A PlatformInterface that returns null from every method. The config declares no
        // inbounds.
        val platform = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformInterface::class.java)) { _, _, _ -> null } as PlatformInterface
        // The service is started here, so it is running before each test body.
        box = Libbox.newService(config.toString(), platform).apply { start() }
    }

    @After
    fun stopEngine() {
        box.close()
        server.close()
    }

    @Test
    fun viewModelGetsDelaysAndThroughputAndSwitchesSelectors() {
        AndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val client = PanelClient(Json, OkHttpClient(), SecureStore(app))
        val vm = TunnelService(app, client, SettingsStore(app), PriveFen(client, SettingsStore(app)))
        vm.shareCount = 2
        // A single site with id 7, which the test pairs with site-0-switch in the config.
        vm.routes = listOf(RouteTarget(SiteAccess(7, "office", "10.7.0.2/32", "k", "p", "127.0.0.1", 51820, 1420), false, false, false))
        vm.activeTag = "proxy-0"
        // Reports the tunnel as up; the until checks below wait for the selectors, delays and
        // throughput that follow. The later emit(false) clears throughput by the time runBlocking
        // returns.
        runBlocking { TunnelStateUpdater(vm, 2).emit(true) }
        until { now("proxy") == "proxy-0" && now("site-0-switch") == "site-0" }
        until { vm.uiState.value.delays.let { it["proxy-0"] != null && it["proxy-1"] != null } && vm.uiState.value.throughput != null }

        vm.selectProxy("proxy-auto")
        until { now("proxy") == "proxy-auto" }
        vm.setSiteEnabled(7, false)
        until { now("site-0-switch") == "direct" }
        runBlocking { TunnelStateUpdater(vm, 2).emit(false) }
        assertNull(vm.uiState.value.throughput)
    }

    @Test
    fun failedDelayTestsAndBadNamesGiveNoDelay() = runBlocking {
        // Probing proxy-2 gives no delay and an HTTP 503 error. A tag containing path characters
        // is refused as an invalid outbound tag.
        val refused = traceProbe("proxy-2", client)
        assertNull(refused.delay)
        assertTrue(refused.error!!, refused.error!!.startsWith("HTTP 503"))
        assertEquals("invalid outbound tag", traceProbe("../proxies", client).error)
        val delays = proxyDelays(client)
        // proxyDelays keeps the failed proxy as a key whose value is null.
        assertTrue(delays.containsKey("proxy-2") && delays["proxy-2"] == null)
        assertEquals(0, closeConnectionsThrough("site-0", client))
    }

    @Test
    fun cancellingTheTrafficLoopClosesItsSocket() = runBlocking {
        // connectLoop runs in the socket's own scope, and the first non-null traffic value shows
        // that it connected. After cancel and join, latest is cleared. traffic must still be null
        // 2.5 s later.
        val socket = TrafficSocket()
        val job = socket.scope.launch { socket.connectLoop() }
        withTimeout(10_000) { socket.traffic.first { it != null } }
        job.cancel()
        job.join()
        socket.latest.value = null
        delay(2_500)
        assertNull(socket.traffic.value)
    }

    /**
     * Up to 100 rounds, each advancing the main looper's clock by 1 s and sleeping 50 ms of real
     * time. A check therefore gets about 100 simulated seconds before the AssertionError.
     */
    private fun until(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    private fun now(selector: String): String? {
        // Fetches /proxies with ClashClient's request builder and HTTP client and returns the
        // named selector's now field. A missing key throws a NullPointerException.
        val request = ClashClient.newRequest(client, ClashEndpoint.baseUrl() + "/proxies").e().request
        val body = client.api.value.newCall(request).execute().use { it.body!!.string() }
        return Json.parseToJsonElement(body).jsonObject["proxies"]!!.jsonObject[selector]!!.jsonObject["now"]!!.jsonPrimitive.content
    }
}
