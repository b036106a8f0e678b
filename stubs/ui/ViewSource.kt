// Stand-in for androidx.compose.ui.platform.PlatformTextInputSession (view; start = startInputMethod, which suspends until the
// session ends). No input method reaches the stand-in, so a session only waits to be cancelled.
package ui

import android.view.View
import app.vpn.flow.AttachRequest
import kotlinx.coroutines.awaitCancellation

class ViewSource(@JvmField val view: View) {
    suspend fun start(request: AttachRequest): Nothing = awaitCancellation()
}
