/*
 * Tracks the system default network and reports its interface to libbox through an
 * InterfaceUpdateListener. Each callback records the metered and roaming flags or the interface
 * name and index, then calls applyDefaultInterface. That method looks up link properties when none
 * are cached, skips interfaces with no valid index or whose names match "tun" or "ppp", and
 * forwards the rest. The name and index are cached across calls: only onLinkPropertiesChanged and
 * onLost replace them, and a null name makes the next call query again. Listener failures are
 * logged and never rethrown.
 */
package app.privefen;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import app.platform.PlatformBridge;

import io.nekohasekai.libbox.InterfaceUpdateListener;

public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final PlatformBridge bridge;
    /**
     * The cached name of the default interface; null means the next applyDefaultInterface looks it
     * up again.
     */
    public String lastInterfaceName;
    public final InterfaceUpdateListener listener;
    public boolean metered;
    public boolean roaming;
    /**
     * -1 means there is no usable index; applyDefaultInterface sends nothing while this is
     * negative.
     */
    public int interfaceIndex = -1;

    public DefaultNetworkCallback(PlatformBridge platformBridge, InterfaceUpdateListener interfaceUpdateListener) {
        this.bridge = platformBridge;
        this.listener = interfaceUpdateListener;
    }

    public final void applyDefaultInterface(Network network) {
        PlatformBridge platformBridge = this.bridge;
        // The lookup runs only when no name is cached, so onAvailable and onCapabilitiesChanged
        // reuse a name found by an earlier call.
        if (this.lastInterfaceName == null) {
            Object linkProperties;
            try {
                linkProperties = platformBridge.connectivity.getLinkProperties(network);
            } catch (Throwable th) {
                // Any throwable from the lookup is caught here, and a P2.m_2 result is then
                // treated as having no link properties.
                linkProperties = P2.a_2.b(th);
            }
            String interfaceName = null;
            LinkProperties properties = (LinkProperties) (linkProperties instanceof P2.m_2 ? null : linkProperties);
            if (properties != null) {
                interfaceName = properties.getInterfaceName();
            }
            this.lastInterfaceName = interfaceName;
            int index;
            if (interfaceName != null) {
                index = PlatformBridge.interfaceIndexOf(interfaceName);
            } else {
                index = -1;
            }
            this.interfaceIndex = index;
        }
        String interfaceName = this.lastInterfaceName;
        if (interfaceName == null) {
            return;
        }
        if (this.interfaceIndex < 0) {
            return;
        }
        // Names that l3.v_2.H matches against "tun" or "ppp" are only logged as VPN-like, and the
        // listener is not called for them.
        if (!l3.v_2.H(interfaceName, "tun", false) && !l3.v_2.H(interfaceName, "ppp", false)) {
            InterfaceUpdateListener interfaceUpdateListener = this.listener;
            Object outcome;
            try {
                interfaceUpdateListener.updateDefaultInterface(interfaceName, this.interfaceIndex, this.metered, this.roaming);
                outcome = kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                outcome = P2.a_2.b(th);
            }
            // A failure is pulled out of the outcome and logged, so a throwing listener does not
            // break the network callback.
            Throwable failure = P2.n_2.a(outcome);
            if (failure != null) {
                Z3.c_2.a.j(failure, "updateDefaultInterface threw");
            }
            return;
        }
        Z3.c_2.a.a("skip default-iface update for VPN-like iface %s", interfaceName);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        d3.p_2.f("network", network);
        applyDefaultInterface(network);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        d3.p_2.f("network", network);
        d3.p_2.f("caps", networkCapabilities);
        // Below API 30, roaming is always reported as false.
        this.metered = !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        this.roaming = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        // For example, a network without NOT_METERED gives metered=true, and on API 30 or later it
        // gives roaming=true when NOT_ROAMING is missing.
        applyDefaultInterface(network);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        int index;
        d3.p_2.f("network", network);
        d3.p_2.f("link", linkProperties);
        String interfaceName = linkProperties.getInterfaceName();
        // This replaces the cache directly, so applyDefaultInterface skips its own lookup and uses
        // this name and index.
        this.lastInterfaceName = interfaceName;
        if (interfaceName == null) {
            index = -1;
        } else {
            this.bridge.getClass();
            index = PlatformBridge.interfaceIndexOf(interfaceName);
        }
        this.interfaceIndex = index;
        applyDefaultInterface(network);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        d3.p_2.f("network", network);
        // Clearing the cache makes the next callback look the interface up again.
        this.lastInterfaceName = null;
        this.interfaceIndex = -1;
        InterfaceUpdateListener interfaceUpdateListener = this.listener;
        Object outcome;
        try {
            // Reports an empty name and index -1, together with the last metered and roaming flags
            // that were recorded.
            interfaceUpdateListener.updateDefaultInterface("", -1, this.metered, this.roaming);
            outcome = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = P2.a_2.b(th);
        }
        Throwable failure = P2.n_2.a(outcome);
        if (failure != null) {
            Z3.c_2.a.j(failure, "updateDefaultInterface on loss threw");
        }
    }
}
