package app.update

import kotlinx.coroutines.flow.MutableSharedFlow

/** The installer's event stream; q posts without suspending, as the receiver and the install action need. */
class InstallEvents(
    private val flow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64),
) : MutableSharedFlow<Any?> by flow {
    fun q(event: Any?): Boolean = flow.tryEmit(event)
}
