package app.privefen;

import android.net.VpnService;

import com.velrizo.vpn.VelriZoVpnService;

import app.di.ComponentGraph;
import app.di.ComponentWrapper;
import app.diagnostics.DiagnosticsReporter;

/**
 * Base VPN service that lazily builds its container and injects dependencies into
 * VelriZoVpnService.
 */
public abstract class InjectedVpnService extends VpnService implements N2.b_2 {
    public volatile L2.h_2 container;
    public final Object lock = new Object();
    public boolean initialized = false;

    @Override
    public final Object d() {
        // Double-checked locking. The volatile field ensures that at most one container is created
        // across threads.
        if (this.container == null) {
            synchronized (this.lock) {
                if (this.container == null) {
                    this.container = new L2.h_2(this);
                }
            }
        }
        return this.container.d();
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection happens once and must precede super.onCreate. The cast throws for any subclass
        // other than VelriZoVpnService.
        if (!this.initialized) {
            this.initialized = true;
            ServiceComponent serviceComponent = (ServiceComponent) d();
            VelriZoVpnService service = (VelriZoVpnService) this;
            ComponentGraph graph = ((ComponentWrapper) serviceComponent).graph;
            service.tunnelPrefs = (SettingsStore) graph.settingsProvider.get();
            service.priveFen = (PriveFen) graph.priveFenProvider.get();
            service.diagnosticsTriggers = (DiagnosticsReporter) graph.diagnosticsProvider.get();
        }
        super.onCreate();
    }
}
