package app.share.ui

import android.graphics.Bitmap
import android.graphics.Color
import app.functions.ErrorLogger
import canvas.AndroidImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The coroutine bodies TunnelViewModel, ConfigLambda and BackgroundTaskRunner launch. Each is the
// (scope, completion) function that launch takes; the completion argument of the constructors is unused.

/** Follows the engine: its running flag into tunnelRunning, its LAN share flag into shareEnabled. */
class TunnelStateObserver(private val viewModel: TunnelViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        coroutineScope {
            launch { viewModel.priveFen.lanShare.collect(ShareFlagCollector(viewModel, 1)) }
            viewModel.priveFen.busy.collect(ShareFlagCollector(viewModel, 0))
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** Re-reads the LAN address now and then: the view model has no context to be told of network changes. */
class NetworkObserver(private val viewModel: TunnelViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        while (true) {
            delay(5_000)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, WifiRefreshJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Shows the QR code of [proxyUrl] and moves a live share to its address and password; the engine reloads only
 * when they changed.
 */
class ProxyUrlApplyJob(
    private val viewModel: TunnelViewModel,
    private val proxyUrl: String,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        val qrBitmap = AndroidImageBitmap(qrCode(proxyUrl))
        viewModel._state.update {
            if ((it as ShareUiState).proxyUrl != proxyUrl) it
            else ShareUiState.copy(it, false, false, null, null, null, null, qrBitmap, 127)
        }
        val state = viewModel._state.value as ShareUiState
        // Switching sharing on is ShareToggleJob's; a newer URL has its own job.
        if (viewModel.priveFen.lanShare.value && state.proxyUrl == proxyUrl) {
            apply(viewModel, true, state.wifiIp, state.password)
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** One pixel per module, quiet zone included: the card scales it up without smoothing. */
private fun qrCode(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
    val pixels = IntArray(matrix.width * matrix.height) {
        if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

/** Switches the engine's LAN inbound on or off with the shown password. */
class ShareToggleJob(
    private val enable: Boolean,
    private val wifiIp: String?,
    private val viewModel: TunnelViewModel,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        apply(viewModel, enable, wifiIp, (viewModel._state.value as ShareUiState).password)
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** Puts a new password into the live share. */
class ShareUpdateTask(
    private val viewModel: TunnelViewModel,
    private val current: ShareUiState,
    private val password: String,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        apply(viewModel, true, current.wifiIp, password)
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** A refused or failed change leaves the switch showing what the engine really does. */
private suspend fun apply(viewModel: TunnelViewModel, enable: Boolean, wifiIp: String?, password: String) {
    viewModel.priveFen.setShareOverLan(enable, wifiIp, password).onFailure { e ->
        ErrorLogger.error(e, "setShareOverLan failed: %s", e.message)
        val shared = viewModel.priveFen.lanShare.value
        viewModel._state.update { ShareUiState.copy(it as ShareUiState, shared, false, null, null, null, null, null, 254) }
        viewModel.applySocksProxy()
    }
}
