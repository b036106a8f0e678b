/*
 * Scheduler task that resumes a dispatched continuation with a state the subclass hands over
 * through takeState. It installs the continuation's thread context and then chooses among a
 * cancellation, an exception and a success result. Afterwards it restores the context. Subclasses
 * can override how the success value and the exception are read and what happens on cancellation.
 * Any throwable that escapes this path is wrapped as an internal error and reported to the
 * exception handler of the continuation's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.updateUndispatchedCompletion

internal abstract class ResumableTask(
    @JvmField public var mode: Int,
) : Task(0L, false) {
    abstract val continuation: Continuation<Any?>

    open fun successValue(state: Any?): Any? = state

    open fun exceptionOf(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    open fun onCancellation(cause: CancellationException) {
    }

    abstract fun takeState(): Any?

    final override fun run() {
        try {
            // If continuation is not a DispatchedContinuation, this cast throws and run reports
            // the error through handleFatal.
            val dispatched = continuation as DispatchedContinuation<Any?>
            val continuation = dispatched.continuation
            val context = continuation.context
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
            try {
                val continuationContext = continuation.context
                val state = takeState()

                val exception = exceptionOf(state)
                val job =
                    if (exception == null && mode.isCancellableMode) {
                        continuationContext[Job]
                    } else {
                        null
                    }
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(successValue(state)))
                    }
                }
            } finally {
                // Restores the prior thread context only when there is no undispatched completion,
                // or when that completion reports that the context may be cleared.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            handleFatal(e)
        }
    }

    fun handleFatal(exception: Throwable) {
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception)
        handleCoroutineException(
            continuation.context,
            reason,
        )
    }
}
