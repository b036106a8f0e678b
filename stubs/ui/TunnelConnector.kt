// Stand-in for androidx.compose.ui.platform's establishTextInputSession: runs the session block (its suspend invoke(ViewSource))
// with the host's view.
package ui

import app.vpn.flow.TunnelHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object TunnelConnector {
    suspend fun connect(host: TunnelHost, session: Any): Nothing {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            session.javaClass.getMethod("invoke", ViewSource::class.java, Continuation::class.java)
                .invoke(session, ViewSource(host.view), continuation)
        }
        throw IllegalStateException("A text input session ended without being cancelled")
    }
}
