/*
 * Base class for a job-completion node that can either be a job's whole state or sit in the job's
 * node list; the file-level suppressions give it access to coroutine library internals. The node
 * always reports itself as active and without a list, so a job whose state is a single node counts
 * as incomplete. Subclasses supply completion and cancellation handling. parentJob must be
 * assigned before dispose, parent or toString is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.EMPTY_ACTIVE
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed

internal abstract class JobNode :
    LockFreeLinkedListNode(),
    DisposableHandle,
    Incomplete {
    lateinit var parentJob: JobSupport

    // Detaches this node from its job: a job whose whole state is this node goes back to the
    // empty active state, otherwise the node is unlinked from the job's node list.
    final override fun dispose() {
        val job = parentJob
        while (true) {
            val state = job._state.value
            // A state with a list means this node sits among siblings; an incomplete state without
            // a list, or a completed state, leaves nothing to detach.
            if (state !is JobNode) {
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = _next.value
                        if (next is Removed) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        var removed = next._removedRef.value
                        if (removed == null) {
                            removed = Removed(next)
                            next._removedRef.value = removed
                        }
                        // Replacing next with a Removed wrapper marks this node deleted, and
                        // correctPrev then unlinks it from its neighbours.
                        if (_next.compareAndSet(next, removed)) {
                            next.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            // Another node is the sole state, so this one is not attached.
            if (state !== this) {
                return
            }
            // A failed swap means the state changed concurrently, so the loop rereads it.
            if (job._state.compareAndSet(state, EMPTY_ACTIVE)) {
                return
            }
        }
    }

    final override val isActive: Boolean get() = true

    final override val list: NodeList? get() = null

    open val parent: Job? get() = parentJob

    public abstract fun isComplete(): Boolean

    public abstract fun onCancelled(cause: Throwable?)

    final override fun toString(): String = javaClass.simpleName + '@' + hexAddress + "[job@" + parentJob.hexAddress + ']'
}
