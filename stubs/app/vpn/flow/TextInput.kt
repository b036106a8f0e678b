// Stand-in for Compose foundation's legacy text input pieces under invented names: the input method manager of a view
// (ViewModelHolder), stylus handwriting (LoginState), the text input service adapter (TunnelHost, ServiceListenerAdapter),
// the input method request (AttachRequest, AttachListener), the adapter's state (ServiceOwner), the frame callback of the
// handwriting delay (TunnelStartState) and the cursor's blinking alpha (PulseIndicator).
package app.vpn.flow

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.Flow

class ViewModelHolder(@JvmField val view: View) {
    fun service(): InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

object LoginState {
    @JvmStatic
    fun request(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }
}

open class TunnelHost(@JvmField val view: View)

class ServiceListenerAdapter(@JvmField val host: TunnelHost)

class AttachRequest(@JvmField val view: View, @JvmField val adapter: ServiceListenerAdapter, @JvmField val holder: ViewModelHolder)

interface AttachListener {
    fun prepare(request: AttachRequest)
}

interface ServiceOwner {
    var current: AttachRequest?

    fun triggers(): Flow<*>?
}

object TunnelStartState {
    @JvmField val callback: (Long) -> Unit = {}
}

class PulseIndicator {
    @JvmField val alpha = MutableFloatState(0f)
}
