/*
 * Sends the disconnect intent, using startForegroundService on Android O and newer; if sending
 * throws, it logs and stops PriveFen directly, ignoring any error from that fallback.
 */
package app.connect

import android.content.Intent
import android.os.Build

internal class ServiceStopper(
    private val tunnel: TunnelService,
    private val intent: Intent
) {

    suspend fun run() {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tunnel.context.startForegroundService(intent)
            } else {
                tunnel.context.startService(intent)
            }
        }.onFailure { e ->
            ErrorLogger.warn(e, "disconnect intent failed; falling back to PriveFen.stop()")
            runCatching { tunnel.priveFen.stop() }
        }
    }
}
