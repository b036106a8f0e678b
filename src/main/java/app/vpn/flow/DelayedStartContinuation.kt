package app.vpn.flow

import app.ui.compose.ComposeUtils
import app.ui.compose.CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope

// Waits for one frame of the context's clock, then forwards every value of the
// owner's trigger flow, if it has one, to an ActionDispatcher bound to the view holder.
class DelayedStartContinuation(
    private val owner: ServiceOwner,
    private val viewModel: ViewModelHolder,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val callback = TunnelStartState.callback
        val coroutineContext = scope.coroutineContext
        // Triggers are collected only after this frame has passed.
        ComposeUtils.frameClock(coroutineContext).awaitFrame(CoroutineContextHolder(0, callback))
        // If the owner has no trigger flow, nothing is collected and invoke returns.
        owner.triggers()?.collect(ActionDispatcher(0, viewModel))
    }
}
