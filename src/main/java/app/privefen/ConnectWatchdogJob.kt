package app.privefen

import app.logging.ErrorLogger
import com.velrizo.vpn.VelriZoVpnService

/**
 * Watchdog for [VelriZoVpnService.startTunnel]: if the tunnel is still in the same state
 * after 30 seconds, reports the failure and then kills the process.
 */
internal class ConnectWatchdogJob(
    private val service: VelriZoVpnService,
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(30_000)
        // Only a state still Disconnected after 30 seconds counts as a failed start; any other
        // state returns without action.
        if (service.stateFlow.value is TunnelState.Disconnected) {
            val msg = "Connect timed out after 30s — libbox.start() did not return"
            ErrorLogger.warn("startTunnel watchdog: $msg")
            // State is set to Failed before the notification and report, which carry the same
            // message.
            service.updateState(TunnelState.Failed(msg))
            service.showForegroundNotification(TunnelState.Failed(msg))
            service.diagnosticsTriggers.submitReport("connect_fail", msg)
            // Wait briefly, then kill the process to clear the stuck PriveFen mutex.
            run {
                kotlinx.coroutines.delay(3_000)
                ErrorLogger.info("startTunnel watchdog: killing process to clear stuck PriveFen mutex")
                // Killing this process ends the job; nothing after it runs.
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }
    }
}
