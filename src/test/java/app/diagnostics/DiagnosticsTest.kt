package app.diagnostics

import app.di.ComponentGraph
import com.sun.net.httpserver.HttpServer
import com.velrizo.diagnostics.PanicRecord
import host.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import panel.PanelServer
import timber.log.Timber
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph = (app as N2.b_2).d() as ComponentGraph
    private val queue = File(app.filesDir, "diagnostics/queue")

    @Test
    fun uncaughtExceptionWritesADecodableRecordAndReachesThePreviousHandler() {
        var handedOn: Throwable? = null
        val crash = IllegalStateException("boom")
        val thread = Thread("worker-7")
        CrashHandler(graph.panicHandlerProvider.get()) { _, e -> handedOn = e }.uncaughtException(thread, crash)
        val file = File(app.filesDir, "crashes").listFiles()!!.single()
        @Suppress("UNCHECKED_CAST")
        val serializer = PanicRecord.`$serializer`.INSTANCE as KSerializer<PanicRecord>
        val record = Json.decodeFromString(serializer, file.readText())
        assertEquals("worker-7", record.threadName)
        assertEquals(thread.id, record.threadId)
        assertEquals("java.lang.IllegalStateException", record.exception)
        assertTrue(record.stack.contains("boom") && record.stack.contains("DiagnosticsTest"))
        assertTrue(file.name.endsWith("-t${thread.id}.panic"))
        assertEquals(crash, handedOn)
    }

    @Test
    fun submittedReportReachesThePanelWithDestinationsRedacted() {
        val panel = PanelServer(File("stubs/panel/panel-data.json"))
        val url = "http://127.0.0.1:${panel.start(0)}"
        try {
            AndroidKeyStore.install()
            runBlocking { graph.sessionManagerProvider.get().login(url, "alice@example.com", "alice-pass-1", "test") }
            Timber.tag("tunnel").w("dial 93.184.216.34:443 (news.example.org) failed; panel %s", url)
            graph.diagnosticsProvider.get().submitReport("connect_fail", "timeout")
            val report = waitFor { panel.reports.firstOrNull() }
            assertEquals("connect_fail", report.getValue("trigger_reason").jsonPrimitive.content)
            assertEquals("timeout", report.getValue("user_description").jsonPrimitive.content)
            assertTrue(report.keys.containsAll(listOf("app_version", "collected_at_unix", "system", "tunnel", "ralsavo")))
            val logs = report.getValue("app_logs").toString()
            assertTrue(logs, logs.contains("dial <destination>:443 (<destination>) failed; panel http://127.0.0.1:"))
            waitFor { queue.list()?.takeIf { it.isEmpty() } }
        } finally {
            panel.stop()
        }
    }

    @Test
    fun transientRejectionsAreRetriedTwentyTimesAndOthersDropped() {
        val statuses = mutableListOf(503, 503, 400)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/client/diagnostics") { it.sendResponseHeaders(statuses.removeAt(0), -1); it.close() }
        server.start()
        graph.secureStoreProvider.get().prefs.edit()
            .putString("panel_url", "http://127.0.0.1:${server.address.port}").putString("jwt", "t").commit()
        queue.mkdirs()
        File(queue, "bundle-1.a18.json").writeText("{}")
        val uploader = graph.diagUploaderProvider.get()
        try {
            runBlocking { uploader.drainQueue() }
            assertEquals(listOf("bundle-1.a19.json"), queue.list()!!.toList())
            runBlocking { uploader.drainQueue() }
            assertEquals(0, queue.list()!!.size)
            File(queue, "bundle-2.json").writeText("{}")
            runBlocking { uploader.drainQueue() }
            assertEquals(0, queue.list()!!.size)
            assertTrue(statuses.isEmpty())
        } finally {
            server.stop(0)
        }
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            value()?.let { return it }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return value() ?: throw AssertionError("timed out")
    }
}
