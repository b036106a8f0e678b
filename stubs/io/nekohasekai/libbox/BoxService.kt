// Stand-in for sing-box's libbox BoxService (start, close): plain stand-in of the native engine.
package io.nekohasekai.libbox

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs a config without carrying traffic: it opens the TUN through the platform, follows the
 * platform's default interface and serves the Clash API when `experimental.clash_api` is set.
 */
class BoxService internal constructor(config: String, private val platform: PlatformInterface) {
    /**
     * Only the keys read below are looked at and the rest are ignored, where sing-box rejects a
     * config with unknown fields.
     */
    private val root: JsonObject = Json.parseToJsonElement(config).jsonObject
    private val log = root["log"] as? JsonObject
    private var started = false
    private var tunFd = -1
    private var clashApi: ClashApiServer? = null
    private var monitoring = false

    private val monitor = object : InterfaceUpdateListener {
        override fun updateDefaultInterface(interfaceName: String, interfaceIndex: Int, isExpensive: Boolean, isConstrained: Boolean) {
            if (interfaceIndex < 0) {
                log("network: no available network interface")
                return
            }
            // The interface list is read again on each change, as sing-box's interface finder does.
            val found = mutableListOf<NetworkInterface>().apply {
                val it = platform.getInterfaces()
                while (it.hasNext()) add(it.next())
            }.firstOrNull { it.index == interfaceIndex }
            val addresses = mutableListOf<String>().apply {
                val it = found?.addresses ?: return@apply
                while (it.hasNext()) add(it.nextString())
            }
            log("network: updated default interface $interfaceName, index $interfaceIndex, addresses $addresses")
        }
    }

    fun start() {
        check(!started) { "service already started" }
        started = true
        try {
            val inbounds = root["inbounds"] as? JsonArray ?: JsonArray(emptyList())
            inbounds.map { it.jsonObject }.firstOrNull { it.string("type") == "tun" }?.let { tun ->
                tunFd = platform.openTun(TunConfig(tun))
                log("inbound/tun[${tun.string("tag") ?: "tun"}]: started at ${tun.string("interface_name") ?: "tun"}")
            }
            val route = root["route"] as? JsonObject
            if (route?.get("auto_detect_interface")?.jsonPrimitive?.booleanOrNull == true &&
                platform.usePlatformDefaultInterfaceMonitor()
            ) {
                platform.startDefaultInterfaceMonitor(monitor)
                monitoring = true
            }
            val clash = (root["experimental"] as? JsonObject)?.get("clash_api") as? JsonObject
            val controller = clash?.string("external_controller")
            if (!controller.isNullOrEmpty()) {
                clashApi = ClashApiServer(controller, clash.string("secret").orEmpty(), Outbounds(root)).also { it.start() }
                log("clash-api: restful api listening at $controller")
            }
            log("sing-box started")
        } catch (e: Exception) {
            close()
            throw e
        }
    }

    /** Stops what start() opened. The TUN fd belongs to the platform, which closes it. */
    fun close() {
        if (!started) return
        started = false
        clashApi?.close()
        clashApi = null
        if (monitoring) {
            monitoring = false
            platform.closeDefaultInterfaceMonitor(monitor)
        }
        tunFd = -1
        log("sing-box closed")
    }

    private fun log(message: String) {
        if (log?.get("disabled")?.jsonPrimitive?.booleanOrNull == true) return
        if ((log?.string("level") ?: "info") !in listOf("trace", "debug", "info")) return
        val time = if (log?.get("timestamp")?.jsonPrimitive?.booleanOrNull == true) {
            SimpleDateFormat("Z yyyy-MM-dd HH:mm:ss ", Locale.US).format(Date())
        } else ""
        platform.writeLog("${time}INFO $message")
    }

    /** The tun inbound as the platform needs it; addresses are "ip/prefix" entries of `address`. */
    private class TunConfig(private val tun: JsonObject) : TunOptions {
        private val prefixes = (tun["address"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }.map {
            // A bare address gets /32 or /128 here, where sing-box reads each entry as a prefix
            // and rejects one without it.
            RoutePrefix(it.substringBefore('/'), it.substringAfter('/', "").toIntOrNull() ?: if (':' in it) 128 else 32)
        }

        override fun getMTU() = tun["mtu"]?.jsonPrimitive?.intOrNull ?: 9000

        override fun getInet4Address(): RoutePrefixIterator = iterator(prefixes.filter { ':' !in it.address() })

        override fun getInet6Address(): RoutePrefixIterator = iterator(prefixes.filter { ':' in it.address() })

        /** The address after the first IPv4 one, where sing-box answers DNS inside the tunnel. */
        override fun getDNSServerAddress(): String {
            val first = prefixes.firstOrNull { ':' !in it.address() } ?: return ""
            val value = first.address().split('.').fold(0L) { acc, part -> acc * 256 + part.toLong() } + 1
            return (3 downTo 0).joinToString(".") { ((value shr (8 * it)) and 255).toString() }
        }

        private fun iterator(list: List<RoutePrefix>) = object : RoutePrefixIterator {
            private var index = 0
            override fun hasNext() = index < list.size
            override fun next() = list[index++]
        }
    }
}

internal fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
