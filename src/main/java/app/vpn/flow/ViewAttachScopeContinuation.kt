package app.vpn.flow

import kotlinx.coroutines.coroutineScope
import ui.ViewSource

// Session block for a view source: runs a ViewAttachContinuation inside its own
// child scope. It never returns normally.
class ViewAttachScopeContinuation(
    private val listener: AttachListener?,
    private val owner: ServiceOwner,
    private val service: TunnelHost,
) {
    suspend fun invoke(source: ViewSource): Nothing {
        // The child scope owns any delayed-start job, so that job is cancelled when the session
        // ends.
        coroutineScope { ViewAttachContinuation(source, listener, owner, service).invoke(this) }
    }
}
