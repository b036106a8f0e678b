/*
 * Zero-argument callbacks on the TunnelService: kind 0 disconnects the tunnel and any other kind
 * selects the proxy named "proxy-auto".
 */
package app.connect;

import android.content.Intent;

import app.collections.EmptyCollection;
import app.functions.NullaryFunction;
import app.tasks.JobHandle;
import app.tasks.Launcher;

import com.velrizo.vpn.VelriZoVpnService;
import kotlin.Unit;

public final class VpnActions implements NullaryFunction {
    public final int kind;
    public final TunnelService viewModel;

    public VpnActions(TunnelService tunnelService, int i6) {
        this.kind = i6;
        this.viewModel = tunnelService;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TunnelService tunnelService = this.viewModel;
                // Routes are emptied and any pending connect job is cancelled before the
                // disconnect is sent; a null job is simply skipped.
                tunnelService.routes = EmptyCollection.INSTANCE;
                JobHandle jobHandle = tunnelService.connectJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                // The intent targets VelriZoVpnService with the DISCONNECT action and is handed to
                // a DisconnectTask launched in a coroutine scope obtained for the TunnelService.
                Intent intent = new Intent(tunnelService.context, VelriZoVpnService.class);
                intent.setAction("com.velrizo.vpn.action.DISCONNECT");
                Launcher.launch(androidx.lifecycle.O_2.h(tunnelService), null, null, new DisconnectTask(tunnelService, intent, null), 3);
                return Unit.INSTANCE;
            default:
                this.viewModel.selectProxy("proxy-auto");
                return Unit.INSTANCE;
        }
    }
}
