package app.clash

import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.PlatformInterface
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket

/** The clash calls against the libbox stand-in started with a clash_api config (outbounds on loopback). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClashApiTest {
    @Test
    fun delaysSelectorsAndThroughputThroughTheEngine() = runBlocking {
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val closedPort = ServerSocket(0).use { it.localPort }
        ClashPortState.port.set(ServerSocket(0).use { it.localPort })
        ClashPortState.secret.set(ClashPortState.newSecret())
        val config = buildJsonObject {
            putJsonObject("log") { put("disabled", true) }
            putJsonArray("outbounds") {
                for ((tag, port) in listOf("proxy-0" to server.localPort, "proxy-1" to server.localPort, "proxy-2" to closedPort)) {
                    addJsonObject { put("type", "hysteria2"); put("tag", tag); put("server", "127.0.0.1"); put("server_port", port) }
                }
                addJsonObject { put("type", "urltest"); put("tag", "proxy-auto"); putJsonArray("outbounds") { add("proxy-0"); add("proxy-1") } }
                addJsonObject { put("type", "selector"); put("tag", "proxy"); put("default", "proxy-auto"); putJsonArray("outbounds") { add("proxy-auto"); add("proxy-1") } }
                addJsonObject { put("type", "direct"); put("tag", "direct") }
                addJsonObject { put("type", "selector"); put("tag", "site-0-switch"); put("default", "direct"); putJsonArray("outbounds") { add("site-0"); add("direct") } }
            }
            putJsonArray("endpoints") { addJsonObject { put("type", "wireguard"); put("tag", "site-0") } }
            putJsonObject("experimental") {
                putJsonObject("clash_api") { put("external_controller", "127.0.0.1:${ClashPortState.port.get()}"); put("secret", ClashPortState.secret.get()) }
            }
        }
        val platform = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformInterface::class.java)) { _, _, _ -> null } as PlatformInterface
        val box = Libbox.newService(config.toString(), platform).apply { start() }
        val client = ClashClient()
        try {
            assertNotNull(traceProbe("proxy-0", client).delay)
            assertNotNull(traceProbe("proxy-1", client).delay)
            val refused = traceProbe("proxy-2", client)
            assertNull(refused.delay)
            assertTrue(refused.error!!, refused.error!!.startsWith("HTTP 503"))
            val delays = proxyDelays(client)
            assertNotNull(delays["proxy-0"])
            assertNull(delays["proxy-2"])

            selectProxy("proxy", "proxy-1", client)
            assertEquals("proxy-1", now(client, "proxy"))
            client.selectEntry(null)
            assertEquals("proxy-auto", now(client, "proxy"))
            selectProxy("site-0-switch", "site-0", client)
            assertEquals("site-0", now(client, "site-0-switch"))
            assertEquals(0, closeConnectionsThrough("site-0", client))

            val socket = TrafficSocket()
            val job = socket.scope.launch { socket.connectLoop() }
            assertEquals(0L, withTimeout(5000) { socket.throughput.first() }.upBytesPerSec)
            job.cancel()
        } finally {
            box.close()
            server.close()
        }
    }

    private fun now(client: ClashClient, selector: String): String? {
        val request = ClashClient.newRequest(client, ClashEndpoint.baseUrl() + "/proxies").e().request
        val body = client.api.value.newCall(request).execute().use { it.body!!.string() }
        return Json.parseToJsonElement(body).jsonObject["proxies"]!!.jsonObject[selector]!!.jsonObject["now"]!!.jsonPrimitive.content
    }
}
