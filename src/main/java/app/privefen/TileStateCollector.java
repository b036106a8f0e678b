/*
 * A flow collector that forwards values to VelriZoTileService.updateTileState and reads them
 * according to kind. Kind 0 expects the pair built by StateMapContinuation; any other kind expects
 * a lone busy flag.
 */
package app.privefen;

import com.velrizo.vpn.VelriZoTileService;

public final class TileStateCollector implements r3.h_2 {
    public final int kind;
    public final VelriZoTileService tileService;

    public TileStateCollector(VelriZoTileService tileService, int kind) {
        this.kind = kind;
        this.tileService = tileService;
    }

    @Override
    public final Object a(Object value, T2.d_2 continuation) {
        switch (this.kind) {
            case 0:
                P2.j_2 pair = (P2.j_2) value;
                VelriZoTileService.updateTileState(this.tileService, ((Boolean) pair.f).booleanValue(), (ServiceState) pair.g);
                break;
            default:
                boolean busy = (Boolean) value;
                // When only a flag arrives, true becomes Connected(null) with no server, and false
                // becomes StateIdle.
                ServiceState state = busy ? new Connected(null) : StateIdle.INSTANCE;
                VelriZoTileService.updateTileState(this.tileService, busy, state);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
