/*
 * Callable job that stops the service's tunnel, tagging the stop as "user disconnected".
 */
package app.privefen

import com.velrizo.vpn.VelriZoVpnService

internal class UserDisconnectJob(
    private val service: VelriZoVpnService,
) {
    suspend operator fun invoke() {
        service.stopTunnel(reason = "user disconnected")
    }
}
