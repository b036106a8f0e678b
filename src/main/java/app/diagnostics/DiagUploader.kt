package app.diagnostics

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import com.velrizo.diagnostics.dto.DiagnosticReport

/**
 * Reads queued [DiagnosticReport] JSON files and hands them to the configured [DiagnosticsPoster].
 *
 * On a transient failure the file's name is rewritten with an `.aN.json` attempt counter and the
 * drain pass stops. Files are taken oldest-first by their last-modified time.
 *
 * Retry strategy
 * ──────────────
 * We TRY up to [MAX_ATTEMPTS] times. After the limit, the item is dropped.
 */
class DiagUploader(
    private val context: Context,
    private val panelDiagnosticsPoster: DiagnosticsPoster,
) {
    private val uploadLock = Mutex()
    @JvmField
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Directory where pending report JSONs live. Created on demand; null if it can't be created. */
    private val queueDir: File?
        get() {
            val dir = File(context.filesDir, "diagnostics/queue")
            return when {
                dir.exists()  -> dir
                // mkdirs returns false when the directory already exists, so the exists check has
                // to come first, and again after it for another thread creating it in between.
                dir.mkdirs() || dir.exists() -> dir
                else -> {
                    Timber.tag(TAG).w("couldn't create queue dir %s", dir.absolutePath)
                    null
                }
            }
        }

    /** Writes the report into the queue and starts a drain; false when it could not be queued. */
    @Suppress("UNCHECKED_CAST")
    suspend fun enqueue(report: DiagnosticReport): Boolean =
        withContext(Dispatchers.IO, EnqueueReportContinuation(this, report, null) as suspend CoroutineScope.() -> Boolean)

    /** Drain the queue in the background (one upload at a time). Failures are swallowed. */
    fun drainQueueAsync() {
        scope.launch { drainQueueSafely() }
    }

    private suspend fun drainQueueSafely() {
        runCatching { drainQueue() }
    }

    /**
     * Upload all queued entries (oldest first). Per-entry failure updates counters in place.
     * Returns at once if another drain pass holds the lock.
     */
    suspend fun drainQueue() {
        // tryLock rather than lock, so a second caller returns at once instead of waiting behind
        // the running pass.
        if (!uploadLock.tryLock()) {
            return
        }
        try {
            withContext(Dispatchers.IO) { uploadAll() }
        } finally {
            // Released in finally so a failed pass cannot leave the lock held and block every
            // later drain.
            uploadLock.unlock()
        }
    }

    private val byLastModified: Comparator<File> = compareBy { it.lastModified() }
    /**
     * When modification times are equal, the file with fewer recorded attempts goes first.
     */
    private val uploadOrder = byLastModified.thenBy { attemptCount(it) }

    private fun isQueueEntry(f: File): Boolean =
        f.isFile && f.name.endsWith(".json")

    private suspend fun uploadAll() {
        val dir = queueDir ?: return
        val files = dir.listFiles { f -> isQueueEntry(f) }
            ?.sortedWith(uploadOrder)
            ?: return
        if (files.isEmpty()) return

        for (file in files) {
            when (val outcome = uploadFile(file)) {
                is Sent -> {
                    Timber.tag(TAG).i("uploaded %s as report #%d", file.name, outcome.reportId)
                    // The file is removed only after the poster has returned an id.
                    runCatching { file.delete() }
                }
                is DropFile -> {
                    Timber.tag(TAG).w("dropping %s: %s", file.name, outcome.reason)
                    runCatching { file.delete() }
                }
                is Retry -> {
                    val nextAttempt = attemptCount(file) + 1
                    // Counts failures. report.json fails once and becomes report.a1.json. When
                    // report.a19.json fails again, the count reaches 20 and the file is deleted.
                    if (nextAttempt >= MAX_ATTEMPTS) {
                        Timber.tag(TAG).w(
                            "dropping %s after %d failed attempts (%s)",
                            file.name, nextAttempt, outcome.reason,
                        )
                        runCatching { file.delete() }
                    } else {
                        Timber.tag(TAG).d(
                            "will retry %s (attempt %d/%d): %s",
                            file.name, nextAttempt, MAX_ATTEMPTS, outcome.reason,
                        )
                        val parent = file.parentFile
                        val target = if (parent != null && file.name.endsWith(".json")) {
                            val newName = file.name
                                .removeSuffix(".json")
                                .let { base ->
                                    val idx = base.lastIndexOf(".a")
                                    // Only a numeric .aN tail is stripped. x.a2 becomes x, but
                                    // x.abc stays whole and becomes x.abc.a1.json.
                                    val stripped = if (idx >= 0) {
                                        val suffix = base.substring(idx + 2)
                                        if (suffix.toIntOrNull() != null) base.substring(0, idx) else base
                                    } else {
                                        base
                                    }
                                    "$stripped.a$nextAttempt.json"
                                }
                            File(parent, newName)
                        } else {
                            file
                        }
                        if (target != file) {
                            runCatching { file.renameTo(target) }
                        }
                    }
                    // A transient failure ends the whole pass, and the remaining files wait for
                    // the next drain.
                    return
                }
            }
        }
    }

    private suspend fun uploadFile(file: File): UploadResult {
        val body = try {
            file.readText(Charsets.UTF_8)
        } catch (t: Throwable) {
            // Unreadable content will not change on retry, so the file is dropped instead of
            // counted.
            return DropFile("read failed: ${t.message}")
        }
        return try {
            val id = withContext(Dispatchers.IO) { panelDiagnosticsPoster.postReport(body) }
            Sent(id)
        } catch (e: PermanentRejectionException) {
            DropFile(e.message ?: "permanent rejection")
        } catch (t: Throwable) {
            // Any other failure is treated as transient.
            Retry(t.message ?: t.javaClass.simpleName)
        }
    }

    private sealed interface UploadResult
    private data class Sent(val reportId: Long) : UploadResult
    private data class DropFile(val reason: String) : UploadResult
    private data class Retry(val reason: String) : UploadResult

    companion object {
        private const val TAG = "DiagUploader"
        private const val MAX_ATTEMPTS = 20

        @JvmStatic
        fun getQueueDir(uploader: DiagUploader): File? = uploader.queueDir

        /**
         * Java's entry to [uploadFile], re-entered by [UploadFileContinuation]; without a file it takes the
         * next queued report in upload order, and gives null when the queue is empty.
         */
        @JvmStatic
        @JvmName("uploadFile\$default")
        fun uploadFileDefault(uploader: DiagUploader, file: File?, completion: Continuation<Any?>): Any? =
            suspend {
                (file ?: uploader.queueDir?.listFiles { f -> uploader.isQueueEntry(f) }?.minWithOrNull(uploader.uploadOrder))
                    ?.let { uploader.uploadFile(it) }
            }.startCoroutineUninterceptedOrReturn(completion)

        /** Extracts N from `name.aN.json`; 0 for plain `name.json` or malformed names. */
        private fun attemptCount(f: File): Int {
            val name = f.name
            if (!name.endsWith(".json")) return 0
            val base = name.removeSuffix(".json")
            val idx = base.lastIndexOf(".a")
            if (idx < 0) return 0
            // For example, crash.a3.json gives 3 and crash.ax.json gives 0.
            return base.substring(idx + 2).toIntOrNull() ?: 0
        }
    }
}
