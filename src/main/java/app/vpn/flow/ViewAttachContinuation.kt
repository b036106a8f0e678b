package app.vpn.flow

import android.view.View
import app.config.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.ViewSource

// Builds an AttachRequest for the view source, optionally launches a
// DelayedStartContinuation on the scope, hands the request to the listener,
// publishes it on the owner while the view source runs it, and clears it again
// on exit. It never returns normally.
class ViewAttachContinuation(
    private val viewSource: ViewSource,
    private val listener: AttachListener?,
    private val owner: ServiceOwner,
    private val service: TunnelHost,
) {
    suspend fun invoke(scope: CoroutineScope): Nothing {
        val view: View = viewSource.view
        val viewHolder = ViewModelHolder(view)
        val request = AttachRequest(
            viewSource.view,
            ServiceListenerAdapter(service),
            viewHolder,
        )
        if (FeatureFlags.enabled) {
            // The job runs on the session scope, so it is cancelled when the session ends.
            scope.launch { DelayedStartContinuation(owner, viewHolder).invoke(this) }
        }
        listener?.prepare(request)
        // The request is published only after prepare has run on it.
        owner.current = request
        try {
            viewSource.start(request)
        } finally {
            // This clears the request even when start throws or the coroutine is cancelled.
            owner.current = null
        }
    }
}
