package app.diagnostics

import com.velrizo.diagnostics.dto.DiagnosticReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Anomaly triggers: collects a diagnostics report for a trigger and queues it for upload.
 */
class DiagTriggerContinuation(
    private val collector: DiagnosticsReporter.ReportCollector,
    private val uploader:  DiagUploader,
) {

    internal suspend fun diagTrigger(triggerName: String, reason: String) {
        // A failure in collecting or queuing is only logged, so a trigger never throws to its
        // caller. If collection fails, nothing is queued.
        try {
            val report: DiagnosticReport = withContext(Dispatchers.IO) {
                collector.collect(triggerName, reason)
            }
            withContext(Dispatchers.IO) {
                uploader.enqueue(report)
            }
        } catch (t: Throwable) {
            Timber.tag(TAG).w(t, "diagnostics trigger %s failed", triggerName)
        }
    }

    private companion object {
        private const val TAG = "DiagTriggers"
    }
}
