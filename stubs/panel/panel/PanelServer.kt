// Stands in for the provider's panel server: a loopback HTTP server answering the client API from panel-data.json.
package panel

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64

const val DEFAULT_DATA_FILE = "stubs/panel/panel-data.json"

/** The data file may start with a comment line saying what it is. */
@OptIn(ExperimentalSerializationApi::class)
private val dataJson = Json { allowComments = true }

/**
 * Checks credentials, issues bearer tokens kept in memory, and answers the client endpoints for the
 * signed-in account. Requests are handled one at a time on the server's dispatcher thread.
 */
class PanelServer(dataFile: File = File(DEFAULT_DATA_FILE)) {
    private class Session(val account: JsonObject, val expiresAt: Instant)
    private class Release(val manifest: JsonObject, val apk: File)

    private val data = dataJson.parseToJsonElement(dataFile.readText()).jsonObject
    private val accounts = data.getValue("accounts").jsonArray.map { it.jsonObject }
    private val tokenTtlSeconds = data.getValue("token_ttl_seconds").jsonPrimitive.long
    private val maxFailures = data.getValue("login_limit").jsonObject.getValue("max_failures").jsonPrimitive.int
    private val windowMillis = data.getValue("login_limit").jsonObject.getValue("window_seconds").jsonPrimitive.long * 1000

    /** Per platform, the manifest without download_url (it names the address the client used). */
    private val releases = data.getValue("versions").jsonObject.mapValues { (platform, value) ->
        val release = value.jsonObject
        val apk = File(dataFile.absoluteFile.parentFile, release.text("apk_file"))
        val bytes = apk.readBytes()
        val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        Release(buildJsonObject {
            put("platform", platform)
            put("version", release.getValue("version"))
            put("sha256", sha256)
            put("size_bytes", bytes.size)
            put("filename", apk.name)
            put("min_required_version", release["min_required_version"] ?: JsonNull)
            put("signature", release["signature"] ?: JsonNull)
            put("uploaded_at", release.getValue("uploaded_at"))
        }, apk)
    }

    private val sessions = HashMap<String, Session>()
    private val failedLogins = HashMap<String, MutableList<Long>>()
    private val received = ArrayList<JsonObject>()
    private val random = SecureRandom()
    private var server: HttpServer? = null

    /** Diagnostics reports received so far; a report's report_id is its position from 1. */
    val reports: List<JsonObject> get() = synchronized(received) { received.toList() }

    /** Listens on 127.0.0.1 at [port] (0 picks a free one) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                send(exchange, 500, error("internal", e.toString()))
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        println("panel: $method ${exchange.requestURI}")
        when {
            method == "POST" && path == "/api/client/auth/login" -> login(exchange)
            method == "GET" && path == "/api/client/servers" -> authorised(exchange)?.let { servers(exchange, it) }
            method == "GET" && path == "/api/client/version" -> authorised(exchange)?.let { version(exchange) }
            method == "POST" && path == "/api/client/diagnostics" -> authorised(exchange)?.let { diagnostics(exchange) }
            method == "GET" && path.startsWith("/downloads/") -> download(exchange, path.removePrefix("/downloads/"))
            else -> send(exchange, 404, error("not_found", "no such endpoint"))
        }
    }

    /** After max_failures failed sign-ins for an email within window_seconds, answers 429 until the oldest ages out. */
    private fun login(exchange: HttpExchange) {
        val body = readObject(exchange)
        val email = body?.get("email")?.jsonPrimitive?.contentOrNull?.trim()?.lowercase()
        val password = body?.get("password")?.jsonPrimitive?.contentOrNull
        if (email.isNullOrEmpty() || password == null) {
            return send(exchange, 400, error("invalid_request", "email and password are required"))
        }
        val now = System.currentTimeMillis()
        val failures = failedLogins.getOrPut(email) { ArrayList() }
        failures.removeAll { it <= now - windowMillis }
        if (failures.size >= maxFailures) {
            val retryAfter = (failures.first() + windowMillis - now + 999) / 1000
            exchange.responseHeaders.set("Retry-After", retryAfter.toString())
            return send(exchange, 429, JsonObject(error("rate_limited", "too many failed sign-ins") + ("retryAfterSeconds" to JsonPrimitive(retryAfter))))
        }
        val account = accounts.firstOrNull { it.text("email").lowercase() == email }
        if (account == null || account.text("password") != password) {
            failures.add(now)
            return send(exchange, 401, error("bad_credentials", "wrong email or password"))
        }
        failedLogins.remove(email)
        val bytes = ByteArray(32).also { random.nextBytes(it) }
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        val expiresAt = Instant.ofEpochMilli(now).plusSeconds(tokenTtlSeconds)
        sessions[token] = Session(account, expiresAt)
        send(exchange, 200, buildJsonObject {
            put("token", token)
            put("expiresAt", expiresAt.toString())
        })
    }

    /** The account of a live bearer token, or null after answering 401. */
    private fun authorised(exchange: HttpExchange): JsonObject? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val session = token?.let { sessions[it] }
        if (session != null && Instant.now().isBefore(session.expiresAt)) {
            return session.account
        }
        token?.let { sessions.remove(it) }
        send(exchange, 401, error("unauthorized", "missing, unknown or expired token"))
        return null
    }

    /** Exits go only to a client that asks for the exit-v1 capability. */
    private fun servers(exchange: HttpExchange, account: JsonObject) {
        val capabilities = query(exchange)["capabilities"].orEmpty().split(',')
        send(exchange, 200, buildJsonObject {
            put("servers", account.getValue("servers"))
            put("sites", account.getValue("sites"))
            put("exits", if ("exit-v1" in capabilities) account.getValue("exits") else JsonArray(emptyList()))
        })
    }

    private fun version(exchange: HttpExchange) {
        val platform = query(exchange)["platform"]
            ?: return send(exchange, 400, error("invalid_request", "platform is required"))
        val release = releases[platform]
            ?: return send(exchange, 404, error("not_found", "no release for $platform"))
        val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}"
        val url = "http://$host/downloads/${release.apk.name}"
        send(exchange, 200, JsonObject(release.manifest + ("download_url" to JsonPrimitive(url))))
    }

    private fun diagnostics(exchange: HttpExchange) {
        val report = readObject(exchange)
        if (report == null || listOf("trigger_reason", "app_version", "collected_at_unix").any { report[it] !is JsonPrimitive }) {
            return send(exchange, 400, error("invalid_report", "a report needs trigger_reason, app_version and collected_at_unix"))
        }
        val id = synchronized(received) {
            received.add(report)
            received.size
        }
        println("panel: diagnostics report $id, trigger ${report["trigger_reason"]}")
        send(exchange, 200, buildJsonObject { put("report_id", id) })
    }

    /** Serves only the APK files that a release names. */
    private fun download(exchange: HttpExchange, name: String) {
        val apk = releases.values.map { it.apk }.firstOrNull { it.name == name }
            ?: return send(exchange, 404, error("not_found", "no such file"))
        val bytes = apk.readBytes()
        exchange.responseHeaders.set("Content-Type", "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun readObject(exchange: HttpExchange): JsonObject? =
        runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as? JsonObject }.getOrNull()

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The error body the client reads as ErrorResponse. */
    private fun error(code: String, message: String) = buildJsonObject {
        put("error", code)
        put("message", message)
    }

    private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content
}

/** By hand: --port N (default 8080) and --data FILE (default stubs/panel/panel-data.json). */
fun main(args: Array<String>) {
    fun flag(name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args.getOrNull(it + 1) }
    val data = File(flag("--data") ?: DEFAULT_DATA_FILE)
    val port = PanelServer(data).start(flag("--port")?.toInt() ?: 8080)
    println("panel stand-in on http://127.0.0.1:$port (data ${data.path})")
}
