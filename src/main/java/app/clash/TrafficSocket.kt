package app.clash

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.isActive
import com.velrizo.clash.Throughput
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlin.coroutines.coroutineContext

/**
 * Keeps a WebSocket open to the local controller's `/traffic` endpoint and reconnects
 * after each close, doubling the delay from 500 ms up to 5 seconds.
 */
internal class TrafficSocket {
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    private val http: OkHttpClient by lazy {
        // A zero read timeout disables it, so a quiet traffic stream is not dropped as timed out.
        OkHttpClient.Builder().readTimeout(java.time.Duration.ZERO).build()
    }

    private val json = Json { ignoreUnknownKeys = true }

    var webSocket: WebSocket? = null
    val latest = MutableStateFlow<String?>(null)
    val traffic: StateFlow<String?> = latest.asStateFlow()
    /** Each sample decoded; a frame that is not `{"up":n,"down":n}` is skipped. */
    @Suppress("UNCHECKED_CAST")
    val throughput: Flow<Throughput> = latest.filterNotNull().mapNotNull {
        runCatching { json.decodeFromString(Throughput.Companion.serializer() as KSerializer<Throughput>, it) }.getOrNull()
    }
    var job: Job? = null

    internal suspend fun connectLoop() {
        var backoffMs = 500L
        while (coroutineContext.isActive) {
            // Port and secret are read again on every attempt, so changed values apply at the next
            // reconnect.
            val url = "ws://127.0.0.1:${ClashPortState.port.get()}/traffic"
            val request = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer ${ClashPortState.secret.get()}")
                .build()
            // Completed by the listener once the socket is gone, so the loop can reconnect.
            val closed = CompletableDeferred<Unit>()
            val listener = object : WebSocketListener() {
                override fun onMessage(ws: WebSocket, text: String) {
                    latest.value = text
                }
                override fun onClosing(ws: WebSocket, code: Int, reason: String) {
                    // Answering the peer's close finishes the handshake, which is what brings
                    // onClosed and completes the deferred.
                    ws.close(1000, null)
                }
                override fun onClosed(ws: WebSocket, code: Int, reason: String) {
                    closed.complete(Unit)
                }
                override fun onFailure(ws: WebSocket, t: Throwable, response: okhttp3.Response?) {
                    closed.complete(Unit)
                }
            }
            val ws = http.newWebSocket(request = request, listener = listener)
            webSocket = ws
            try {
                closed.await()
            } finally {
                // Cancel also runs after a failure or when the loop is cancelled, releasing the
                // socket whatever way it ended.
                ws.cancel()
            }
            webSocket = null
            // Clears the last sample so observers do not see a stale value while disconnected.
            latest.value = null
            delay(backoffMs)
            // Waits run 500, 1000, 2000, 4000, then 5000 ms for every later attempt; a successful
            // connection does not reset the delay.
            backoffMs = (backoffMs * 2).coerceAtMost(5_000L)
        }
    }
}
