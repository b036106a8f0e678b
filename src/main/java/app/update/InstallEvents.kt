package app.update

import kotlinx.coroutines.flow.MutableSharedFlow

/** The installer's event stream; post emits without suspending, as the receiver and the install action need. */
class InstallEvents(
    private val flow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64),
) : MutableSharedFlow<Any?> by flow {
    fun post(event: Any?): Boolean = flow.tryEmit(event)
}
