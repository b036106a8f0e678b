/*
 * Callable job that stops the service's tunnel, tagging the stop as "revoked by system".
 */
package app.privefen

import com.velrizo.vpn.VelriZoVpnService

internal class RevokedTunnelStopJob(
    private val service: VelriZoVpnService,
) {
    suspend operator fun invoke() {
        service.stopTunnel(reason = "revoked by system")
    }
}
