// Stand-in for sing-box's Clash API server (experimental.clash_api): part of the plain libbox stand-in.
package io.nekohasekai.libbox

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

/** The config's outbounds and endpoints, with selector choices and the last delay test per outbound. */
internal class Outbounds(root: JsonObject) {
    class Outbound(val tag: String, val type: String, val server: String?, val port: Int?, val members: List<String>) {
        @Volatile var selected: String? = null
    }

    class History(val time: Long, val delay: Int)

    val all = LinkedHashMap<String, Outbound>()
    private val history = java.util.concurrent.ConcurrentHashMap<String, History>()

    init {
        for (key in listOf("outbounds", "endpoints")) {
            for (element in root[key] as? JsonArray ?: continue) {
                val o = element.jsonObject
                val tag = o.string("tag") ?: continue
                // A WireGuard endpoint is reached at its first peer.
                val peer = (o["peers"] as? JsonArray)?.firstOrNull()?.jsonObject
                val members = (o["outbounds"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }
                all[tag] = Outbound(
                    tag, o.string("type").orEmpty(), o.string("server") ?: peer?.string("address"),
                    (o["server_port"] ?: peer?.get("port"))?.jsonPrimitive?.intOrNull, members,
                ).apply { if (type == "selector") selected = o.string("default") ?: members.firstOrNull() }
            }
        }
    }

    /** A selector's choice, or a urltest group's fastest tested member (its first while none is tested). */
    fun now(o: Outbound): String? = when (o.type) {
        "selector" -> o.selected
        "urltest" -> o.members.filter { history[resolve(it)] != null }.minByOrNull { history[resolve(it)]!!.delay } ?: o.members.firstOrNull()
        else -> null
    }

    /** Groups dial through their current member, so a group is tested and reported as that member. */
    fun resolve(tag: String): String {
        var current = tag
        repeat(8) { current = all[current]?.let { now(it) } ?: return current }
        return current
    }

    fun history(tag: String) = history[resolve(tag)]

    fun record(tag: String, delay: Int?) {
        if (delay == null) history.remove(tag) else history[tag] = History(System.currentTimeMillis(), delay)
    }
}

/**
 * The Clash API on the controller address: GET /proxies, PUT /proxies/{name},
 * GET /proxies/{name}/delay, GET /connections, DELETE /connections/{id} and the /traffic WebSocket.
 * It carries no traffic, so it holds no connections and its byte counters stay at what was counted.
 */
internal class ClashApiServer(controller: String, private val secret: String, private val outbounds: Outbounds) {
    private val address = InetSocketAddress(controller.substringBeforeLast(':').removeSurrounding("[", "]").ifEmpty { "0.0.0.0" }, controller.substringAfterLast(':').toInt())
    private val server = ServerSocket()
    private val clients = Collections.synchronizedSet(HashSet<Socket>())
    private val uploadTotal = AtomicLong()
    private val downloadTotal = AtomicLong()

    fun start() {
        server.reuseAddress = true
        server.bind(address)
        thread(isDaemon = true, name = "clash-api") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                clients.add(socket)
                thread(isDaemon = true, name = "clash-api-conn") {
                    try {
                        socket.use { serve(it) }
                    } catch (_: IOException) {
                    } finally {
                        clients.remove(socket)
                    }
                }
            }
        }
    }

    fun close() {
        server.close()
        synchronized(clients) { clients.toList() }.forEach { runCatching { it.close() } }
    }

    private class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

    private fun serve(socket: Socket) {
        val input = socket.getInputStream()
        val out = socket.getOutputStream()
        /**
         * One request is served per connection, which is then closed, where the HTTP server behind
         * sing-box keeps the connection alive for further requests.
         */
        val request = readRequest(input) ?: return
        val segments = request.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        if (!authorized(request)) return respond(out, 401, message("Unauthorized"))
        val m = request.method
        when {
            m == "GET" && segments == listOf("proxies") -> respond(out, 200, buildJsonObject {
                // Only the config's outbounds and endpoints are listed, where sing-box also adds a
                // GLOBAL entry that holds every outbound.
                put("proxies", JsonObject(outbounds.all.mapValues { proxyInfo(it.value) }))
            })
            m == "PUT" && segments.size == 2 && segments[0] == "proxies" -> select(out, segments[1], request.body)
            m == "GET" && segments.size == 3 && segments[0] == "proxies" && segments[2] == "delay" -> delay(out, segments[1], request.query)
            // A WebSocket request also gets this single reply, where sing-box streams snapshots
            // over the socket.
            m == "GET" && segments == listOf("connections") -> respond(out, 200, buildJsonObject {
                put("downloadTotal", downloadTotal.get())
                put("uploadTotal", uploadTotal.get())
                put("connections", JsonArray(emptyList()))
            })
            // As sing-box: closing an id that is not (or no longer) open still answers 204.
            m == "DELETE" && segments.size == 2 && segments[0] == "connections" -> respond(out, 204, null)
            // Only the WebSocket upgrade is served: sing-box also streams /traffic over plain HTTP
            // and serves routes such as /version, /configs, /logs and GET /proxies/{name}, all of
            // which answer 404 here.
            m == "GET" && segments == listOf("traffic") && request.headers["upgrade"].equals("websocket", true) -> traffic(socket, request)
            else -> respond(out, 404, message("Resource not found"))
        }
    }

    /** Bearer secret as sing-box checks it; a WebSocket may give it as ?token= instead. */
    private fun authorized(request: Request): Boolean {
        if (secret.isEmpty()) return true
        val token = request.query["token"]
        if (request.headers["upgrade"].equals("websocket", true) && !token.isNullOrEmpty()) return token == secret
        return request.headers["authorization"] == "Bearer $secret"
    }

    private fun proxyInfo(o: Outbounds.Outbound) = buildJsonObject {
        // Types missing from CLASH_TYPES keep their sing-box name here, where sing-box gives each
        // type a display name such as Shadowsocks or Trojan.
        put("type", CLASH_TYPES[o.type] ?: o.type)
        put("name", o.tag)
        put("udp", o.type != "selector" && o.type != "urltest" && o.type != "block")
        putJsonArray("history") {
            // time is written in epoch milliseconds here, where sing-box writes it as a timestamp
            // string.
            outbounds.history(o.tag)?.let { h -> add(buildJsonObject { put("time", h.time); put("delay", h.delay) }) }
        }
        if (o.type == "selector" || o.type == "urltest") {
            put("now", outbounds.now(o))
            put("all", buildJsonArray { o.members.forEach { add(it) } })
        }
    }

    private fun select(out: OutputStream, name: String, body: String) {
        val o = outbounds.all[name] ?: return respond(out, 404, message("Resource not found"))
        if (o.type != "selector") return respond(out, 400, message("Must be a Selector"))
        val choice = runCatching { Json.parseToJsonElement(body).jsonObject.string("name") }.getOrNull()
            ?: return respond(out, 400, message("Body invalid"))
        if (choice !in o.members) return respond(out, 400, message("Selector update error: not found"))
        o.selected = choice
        respond(out, 204, null)
    }

    /** A TCP connect to the tested outbound's server; the `url` is not fetched (no outside address is contacted). */
    private fun delay(out: OutputStream, name: String, query: Map<String, String>) {
        val timeout = query["timeout"]?.toShortOrNull()?.toInt()?.takeIf { it > 0 }
            ?: return respond(out, 400, message("Body invalid"))
        if (name !in outbounds.all) return respond(out, 404, message("Resource not found"))
        val target = outbounds.all[outbounds.resolve(name)]
        val server = target?.server
        val port = target?.port
        val started = System.nanoTime()
        val failure = if (server == null || port == null) 503 else try {
            Socket().use { it.connect(InetSocketAddress(server, port), timeout) }
            null
        } catch (e: SocketTimeoutException) {
            504
        } catch (e: IOException) {
            503
        }
        // Rounded up, so a test that succeeded never reads as 0 (no measurement).
        val delay = ((System.nanoTime() - started + 999_999) / 1_000_000).toInt()
        target?.let { outbounds.record(it.tag, if (failure == null) delay else null) }
        when (failure) {
            null -> respond(out, 200, buildJsonObject { put("delay", delay) })
            504 -> respond(out, 504, message("Timeout"))
            else -> respond(out, 503, message("An error occurred in the delay test"))
        }
    }

    /** ws://host:port/traffic: {"up":n,"down":n} (bytes in the last second) every second until either side closes. */
    private fun traffic(socket: Socket, request: Request) {
        val key = request.headers["sec-websocket-key"] ?: return respond(socket.getOutputStream(), 400, message("Body invalid"))
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
        )
        val out = socket.getOutputStream()
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        // The reader answers pings and a close; reading ends when the peer or close() drops the socket.
        thread(isDaemon = true, name = "clash-api-ws") {
            val input = socket.getInputStream()
            try {
                while (true) {
                    val b0 = input.read()
                    val b1 = input.read()
                    if (b0 < 0 || b1 < 0) break
                    var length = (b1 and 127).toLong()
                    if (length == 126L) length = readBytes(input, 2).fold(0L) { a, b -> a * 256 + (b.toInt() and 255) }
                    if (length == 127L) length = readBytes(input, 8).fold(0L) { a, b -> a * 256 + (b.toInt() and 255) }
                    val mask = if (b1 and 128 != 0) readBytes(input, 4) else null
                    val payload = readBytes(input, length.toInt())
                    if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                    when (b0 and 15) {
                        8 -> { synchronized(out) { frame(out, 8, payload.copyOf(minOf(2, payload.size))) }; break }
                        9 -> synchronized(out) { frame(out, 10, payload) }
                    }
                }
            } catch (_: IOException) {
            }
            runCatching { socket.close() }
        }
        var up = uploadTotal.get()
        var down = downloadTotal.get()
        while (!socket.isClosed) {
            Thread.sleep(1000)
            val nowUp = uploadTotal.get()
            val nowDown = downloadTotal.get()
            val text = buildJsonObject { put("up", nowUp - up); put("down", nowDown - down) }.toString()
            up = nowUp
            down = nowDown
            synchronized(out) { frame(out, 1, text.toByteArray()) }
        }
    }

    private fun frame(out: OutputStream, opcode: Int, payload: ByteArray) {
        out.write(0x80 or opcode)
        if (payload.size < 126) {
            out.write(payload.size)
        } else {
            out.write(126)
            out.write(payload.size shr 8)
            out.write(payload.size and 255)
        }
        out.write(payload)
        out.flush()
    }

    private fun readRequest(input: InputStream): Request? {
        val head = ByteArrayOutputStream()
        while (!head.toString(Charsets.ISO_8859_1).endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) return null
            head.write(b)
        }
        val lines = head.toString(Charsets.ISO_8859_1).trimEnd().split("\r\n")
        val (method, target) = lines[0].split(' ').let { it[0] to it.getOrElse(1) { "/" } }
        val headers = lines.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val query = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val body = String(readBytes(input, headers["content-length"]?.toIntOrNull() ?: 0), Charsets.UTF_8)
        return Request(method, target.substringBefore('?'), query, headers, body)
    }

    private fun readBytes(input: InputStream, count: Int): ByteArray {
        val bytes = ByteArray(count)
        var read = 0
        while (read < count) {
            val n = input.read(bytes, read, count - read)
            if (n < 0) throw IOException("connection closed")
            read += n
        }
        return bytes
    }

    private fun respond(out: OutputStream, code: Int, body: JsonObject?) {
        val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
        val head = StringBuilder("HTTP/1.1 $code ${REASONS[code]}\r\n")
        if (body != null) head.append("Content-Type: application/json; charset=utf-8\r\n")
        if (code != 204) head.append("Content-Length: ${bytes.size}\r\n")
        head.append("Connection: close\r\n\r\n")
        out.write(head.toString().toByteArray())
        out.write(bytes)
        out.flush()
    }

    private fun message(text: String) = buildJsonObject { put("message", text) }

    private companion object {
        val REASONS = mapOf(
            200 to "OK", 204 to "No Content", 400 to "Bad Request", 401 to "Unauthorized",
            404 to "Not Found", 503 to "Service Unavailable", 504 to "Gateway Timeout",
        )
        val CLASH_TYPES = mapOf(
            "selector" to "Selector", "urltest" to "URLTest", "direct" to "Direct", "block" to "Reject",
            "hysteria2" to "Hysteria2", "vless" to "VLESS", "wireguard" to "WireGuard",
        )
    }
}
