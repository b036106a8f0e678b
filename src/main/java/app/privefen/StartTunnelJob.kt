/*
 * Callable job that starts the service's tunnel with the reason supplied at construction.
 */
package app.privefen

import com.velrizo.vpn.VelriZoVpnService

internal class StartTunnelJob(
    private val service: VelriZoVpnService,
    private val reason: String,
) {
    suspend operator fun invoke() {
        service.startTunnel(reason)
    }
}
