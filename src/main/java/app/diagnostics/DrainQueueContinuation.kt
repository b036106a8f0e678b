package app.diagnostics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The drain launched after a report is queued: one [DiagUploader.drainQueue] pass. */
class DrainQueueContinuation(
    private val uploader: DiagUploader,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { uploader.drainQueue() }.startCoroutineUninterceptedOrReturn(completion)
}
