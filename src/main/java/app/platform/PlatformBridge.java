/*
 * Serves one VPN session's libbox engine through the platform interface. openTun builds the TUN
 * from the engine's TunOptions and passes the descriptor to the service. The start and close
 * monitor calls register and unregister one DefaultNetworkCallback, kept in networkCallback
 * between them. getInterfaces copies the system's interface list into libbox's NetworkInterface
 * objects, with addresses written in CIDR form.
 */
package app.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.velrizo.vpn.VelriZoVpnService;

import app.privefen.DefaultNetworkCallback;
import app.privefen.EmptyIterator;
import app.privefen.ListInterfaceIterator;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.RoutePrefix;
import io.nekohasekai.libbox.RoutePrefixIterator;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;

import java.net.InterfaceAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The libbox platform interface of one VPN session: builds the TUN through the service's
 * VpnService.Builder, reports the default network through DefaultNetworkCallback and lists the
 * system interfaces.
 */
public final class PlatformBridge implements PlatformInterface {
    public final VelriZoVpnService service;
    public final ConnectivityManager connectivity;
    public DefaultNetworkCallback networkCallback;

    public PlatformBridge(VelriZoVpnService service) {
        this.service = service;
        this.connectivity = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Returns -1 when no interface has that name or when the lookup throws.
     */
    public static int interfaceIndexOf(String name) {
        try {
            java.net.NetworkInterface networkInterface = java.net.NetworkInterface.getByName(name);
            return networkInterface == null ? -1 : networkInterface.getIndex();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int openTun(TunOptions options) {
        // Builder is an inner class of VpnService, so it is created on this session's service.
        VpnService.Builder builder = this.service.new Builder();
        builder.setSession("VelriZo");
        builder.setMtu(options.getMTU());
        // Every IPv4 prefix and then every IPv6 prefix from the options becomes a TUN address.
        RoutePrefixIterator inet4 = options.getInet4Address();
        while (inet4.hasNext()) {
            RoutePrefix prefix = inet4.next();
            builder.addAddress(prefix.address(), prefix.prefix());
        }
        RoutePrefixIterator inet6 = options.getInet6Address();
        while (inet6.hasNext()) {
            RoutePrefix prefix = inet6.next();
            builder.addAddress(prefix.address(), prefix.prefix());
        }
        // All traffic enters the tunnel; the engine's route rules send what goes direct around it.
        builder.addDnsServer(options.getDNSServerAddress());
        builder.addRoute("0.0.0.0", 0);
        builder.addRoute("::", 0);
        ParcelFileDescriptor tun = builder.establish();
        // establish() gives null when the app is not (or no longer) the prepared VPN.
        if (tun == null) {
            throw new IllegalStateException("android: the application is not prepared or is revoked");
        }
        // The service keeps the ParcelFileDescriptor. The int given to libbox is that same
        // descriptor's number, so it stays valid only while the service leaves it open.
        this.service.setTunFd(tun);
        return tun.getFd();
    }

    @Override
    public boolean usePlatformDefaultInterfaceMonitor() {
        // Returning true has libbox use the platform's monitor, the start and close pair below.
        return true;
    }

    @Override
    public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        // The callback is stored so that closeDefaultInterfaceMonitor can unregister the same
        // object.
        DefaultNetworkCallback callback = new DefaultNetworkCallback(this, listener);
        this.networkCallback = callback;
        this.connectivity.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        // Close does nothing when no callback is registered. Clearing the field first means a
        // second close does not unregister again.
        DefaultNetworkCallback callback = this.networkCallback;
        if (callback != null) {
            this.networkCallback = null;
            this.connectivity.unregisterNetworkCallback(callback);
        }
    }

    @Override
    public NetworkInterfaceIterator getInterfaces() {
        // If listing fails partway, the exception is logged and the interfaces gathered so far are
        // still returned.
        ArrayList interfaces = new ArrayList();
        try {
            Enumeration all = java.net.NetworkInterface.getNetworkInterfaces();
            if (all == null) {
                return EmptyIterator.INSTANCE;
            }
            for (Object item : Collections.list(all)) {
                java.net.NetworkInterface system = (java.net.NetworkInterface) item;
                NetworkInterface networkInterface = new NetworkInterface();
                networkInterface.setName(system.getName());
                networkInterface.setIndex(system.getIndex());
                ArrayList addresses = new ArrayList();
                for (InterfaceAddress address : system.getInterfaceAddresses()) {
                    String host = address.getAddress().getHostAddress();
                    // Drops an IPv6 scope suffix such as "%wlan0".
                    int scope = host.indexOf('%');
                    addresses.add((scope < 0 ? host : host.substring(0, scope)) + "/" + address.getNetworkPrefixLength());
                }
                // An interface with no addresses gets EmptyIterator.OTHER_INSTANCE instead of an
                // AddressIterator.
                networkInterface.setAddresses(addresses.isEmpty() ? EmptyIterator.OTHER_INSTANCE : new AddressIterator(addresses));
                interfaces.add(networkInterface);
            }
        } catch (Exception e) {
            Z3.c_2.a.j(e, "getInterfaces failed");
        }
        return new ListInterfaceIterator(0, interfaces);
    }

    @Override
    public void writeLog(String message) {
        Z3.c_2.a.e("libbox: %s", message);
    }

    /**
     * Walks its list once, in order. len always reports the full size, whatever the position, and
     * calling next past the end throws IndexOutOfBoundsException from ArrayList.get.
     */
    static final class AddressIterator implements StringIterator {
        final ArrayList addresses;
        int index;

        AddressIterator(ArrayList addresses) {
            this.addresses = addresses;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.addresses.size();
        }

        @Override
        public int len() {
            return this.addresses.size();
        }

        @Override
        public Object next() {
            return this.addresses.get(this.index++);
        }
    }
}
