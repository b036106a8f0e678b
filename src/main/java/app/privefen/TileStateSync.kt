package app.privefen

import com.velrizo.vpn.VelriZoTileService
import com.velrizo.vpn.VelriZoVpnService
import kotlinx.coroutines.flow.combine

/**
 * Keeps the tile face in sync with the bridge's busy flag and, while the VPN
 * service is alive, with its tunnel state.
 */
public class TileStateSync(
    private val tileService: VelriZoTileService,
) {
    public suspend fun run() {
        // The service instance is read once. A service started later is not observed by this run.
        val service = VelriZoVpnService.instance
        val tunnelStateManager = service?.state
        if (tunnelStateManager == null) {
            // No running service to observe: mirror only the bridge's busy flag.
            tileService.priveFen.busy.collect(TileStateCollector(tileService, 1))
        }

        // Emits whenever either busy or tunnel state changes.
        combine(tileService.priveFen.busy, tunnelStateManager) { busy, state -> busy to state }
            .collect { (busy, state) ->
                VelriZoTileService.updateTileState(tileService, busy, state)
            }
    }
}
