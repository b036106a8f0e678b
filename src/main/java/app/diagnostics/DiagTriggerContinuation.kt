/*
 * Runs one diagnostics trigger as a coroutine body. The secondary constructor stores the trigger
 * name and reason, and invoke starts diagTrigger with them under the given continuation.
 * diagTrigger collects a report on the IO dispatcher, then passes it to the uploader's enqueue.
 */
package app.diagnostics

import com.velrizo.diagnostics.dto.DiagnosticReport
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Anomaly triggers: collects a diagnostics report for a trigger and queues it for upload.
 */
class DiagTriggerContinuation(
    private val collector: DiagnosticsReporter.ReportCollector,
    private val uploader: DiagUploader,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Only the secondary constructor sets this, so invoke throws if the primary constructor was
     * used alone.
     */
    private var trigger: Pair<String, String?>? = null

    /** The coroutine body DiagnosticsReporter.submitReport launches for one trigger and its detail. */
    constructor(reporter: DiagnosticsReporter, triggerName: String, reason: String?, completion: Continuation<*>?) :
        this(DiagnosticsReporter.ReportCollector(reporter.collector), reporter.uploader) {
        trigger = triggerName to reason
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val (name, reason) = trigger!!
        // Returns COROUTINE_SUSPENDED if the body suspends, otherwise its result.
        return suspend { diagTrigger(name, reason) }.startCoroutineUninterceptedOrReturn(completion)
    }

    internal suspend fun diagTrigger(triggerName: String, reason: String?) {
        try {
            val report: DiagnosticReport = withContext(Dispatchers.IO) {
                collector.collect(triggerName, reason)
            }
            // Runs only after collect returns, so a failed collection queues nothing.
            withContext(Dispatchers.IO) {
                uploader.enqueue(report)
            }
        } catch (t: Throwable) {
            // Any failure from collect or enqueue is logged here, so the trigger still completes
            // normally.
            Timber.tag(TAG).w(t, "diagnostics trigger %s failed", triggerName)
        }
    }

    private companion object {
        private const val TAG = "DiagTriggers"
    }
}
