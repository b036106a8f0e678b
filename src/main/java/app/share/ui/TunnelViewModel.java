/*
 * Keeps the LAN-sharing state in one MutableState of ShareUiState and derives the SOCKS5 proxy
 * address and URL from it. The constructor loads or generates the share password, creates the
 * state, starts two observers in the view model scope and reads the LAN address once.
 * refreshWifiIp stores the address of the first active Wi-Fi or Ethernet interface and ends by
 * calling applySocksProxy, which either clears the proxy fields or fills them and launches
 * ProxyUrlApplyJob. Each state write in this class is a copy retried with compareAndSet, so
 * concurrent writers do not lose updates.
 */
package app.share.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.privefen.PriveFen;
import app.privefen.SettingsStore;

import collections.EmptyList;
import collections.ListChunks;

import core.ErrorReporter;
import core.Result2;

import app.tasks.CoroutineScopeKt;

import app.flow.ValueFlow;

import flow.MutableState;
import flow.StateCell;
import flow.StateFlowKt;
import flow.StateManager;

import logging.ErrorLogger;

import text.StringPredicates;

import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public final class TunnelViewModel extends ViewModel {

    public final PriveFen priveFen;
    public final SettingsStore tunnelPrefs;

    public final MutableState _state;
    public final StateManager stateFlow;
    // ShareFlagCollector and BackgroundTaskRunner read _state under these names.
    public final StateCell state;
    public final ValueFlow uiState;

    public TunnelViewModel(Context appContext, PriveFen priveFen, SettingsStore tunnelPrefs) {
        this.priveFen = priveFen;
        this.tunnelPrefs = tunnelPrefs;

        // An empty stored password counts as missing.
        String persisted = tunnelPrefs.prefs().getString("lan_share_password", null);
        String password = persisted != null
                ? (persisted.length() > 0 ? persisted : null)
                : null;
        if (password == null) password = tunnelPrefs.generateLanSharePassword();

        // The state starts with both flags false and no LAN address; the password chosen above
        // becomes part of it.
        _state = StateFlowKt.create(new ShareUiState(
                false,
                false,
                null,
                "velrizo",
                password,
                null,
                null,
                null));
        stateFlow = new StateManager(_state);
        // state and uiState are the same object as _state, only cast to other types, so reading
        // any of them gives the same value.
        state = uiState = (ValueFlow) _state;

        // Both observers run in the view model scope and stop when the view model is cleared.
        CoroutineScopeKt.launch(ViewModelKt.getViewModelScope(this), null, null,
                new TunnelStateObserver(this, null), 3);

        CoroutineScopeKt.launch(ViewModelKt.getViewModelScope(this), null, null,
                new NetworkObserver(this, null), 3);

        // The address is read synchronously once here, and applySocksProxy runs at its end, so the
        // proxy fields match the initial state.
        refreshWifiIp();
    }

    public void applySocksProxy() {
        ShareUiState shareState = (ShareUiState) _state.getValue();
        String ip = shareState.wifiIp;
        // Sharing counts as active only when it is enabled, the tunnel is running and a LAN
        // address exists; if any of these is missing, the proxy fields are cleared.
        boolean active = shareState.shareEnabled && ip != null && shareState.tunnelRunning;

        if (!active) {
            // Retry until the update is applied to the latest state.
            Object current;
            while (!_state.compareAndSet(current = _state.getValue(),
                    ShareUiState.copy((ShareUiState) current,
                            false, false, null, null,
                            null, null, null, 31))) {
            }
            // Returns without launching ProxyUrlApplyJob, so no URL is applied while sharing is
            // inactive.
            return;
        }

        String proxyUrl = "socks5://velrizo:" + shareState.password + "@" + ip + ":1080";

        Object current;
        // The host:port string and the URL are written together in one copy, so readers never see
        // one without the other.
        while (!_state.compareAndSet(current = _state.getValue(),
                ShareUiState.copy((ShareUiState) current,
                        false, false, null, null,
                        ip + ":1080", proxyUrl, null, 159))) {
        }

        // The URL is passed to the job directly rather than read again from state, so a later
        // state change does not alter what this job applies.
        CoroutineScopeKt.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ProxyUrlApplyJob(this, proxyUrl, null), 3);
    }

    public void refreshWifiIp() {
        Object result;
        try {
            // getNetworkInterfaces may return null, and that case is treated as an empty list.
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            List<NetworkInterface> allIfaces = ifaces != null
                    ? Collections.list(ifaces)
                    : null;
            Iterable allIter = allIfaces != null ? allIfaces : EmptyList.INSTANCE;
            Iterator iter = allIter.iterator();
            // First active, non-loopback Wi-Fi or Ethernet interface.
            NetworkInterface wifiIface = null;
            while (iter.hasNext()) {
                NetworkInterface iface = (NetworkInterface) iter.next();
                // Interfaces are checked in enumeration order, and the first one that is up, not
                // loopback and named starting with wlan or eth wins, so an Ethernet interface
                // listed before Wi-Fi is chosen over it.
                if (iface.isUp() && !iface.isLoopback()) {
                    String name = iface.getName();
                    if (StringPredicates.startsWith(name, "wlan", false)) {
                        wifiIface = iface;
                        break;
                    }
                    if (StringPredicates.startsWith(name, "eth", false)) {
                        wifiIface = iface;
                        break;
                    }
                }
            }
            if (wifiIface != null) {
                String hostAddress = null;
                List<InterfaceAddress> addrs = wifiIface.getInterfaceAddresses();
                if (addrs != null) {
                    // The addresses are reduced to IPv4 ones, and the first non-loopback
                    // site-local address is taken (10/8, 172.16/12 or 192.168/16). An interface
                    // with only IPv6 or public addresses yields null.
                    List inetAddresses = new ArrayList(ListChunks.collectionSizeOrDefault(addrs, 10));
                    for (InterfaceAddress address : addrs) {
                        inetAddresses.add(address.getAddress());
                    }
                    List ipv4s = new ArrayList();
                    for (Object inetAddress : inetAddresses) {
                        if (inetAddress instanceof Inet4Address) {
                            ipv4s.add(inetAddress);
                        }
                    }
                    Inet4Address candidate = null;
                    Iterator ipv4Iter = ipv4s.iterator();
                    while (ipv4Iter.hasNext()) {
                        Inet4Address addr = (Inet4Address) ipv4Iter.next();
                        if (!addr.isLoopbackAddress() && addr.isSiteLocalAddress()) {
                            candidate = addr;
                            break;
                        }
                    }
                    hostAddress = candidate != null ? candidate.getHostAddress() : null;
                }
                result = hostAddress;
            } else {
                result = null;
            }
        } catch (Throwable error) {
            // Any Throwable from the enumeration becomes a failure value instead of propagating,
            // so the state update below still runs.
            result = ErrorReporter.createFailure(error);
        }
        Throwable error = Result2.exceptionOrNull(result);
        // On failure ip is null, which clears a stale address and, through applySocksProxy, the
        // proxy fields as well.
        String ip = (String) (error == null ? result : null);
        if (error != null) {
            ErrorLogger.log.error(error,
                    "refreshWifiIp: NetworkInterface enumeration failed");
        }
        ErrorLogger.log.debug("refreshWifiIp: ip=%s", new Object[]{ip});
        Object current;
        // Only the address is written here; applySocksProxy then recomputes the proxy fields from
        // it.
        while (!_state.compareAndSet(current = _state.getValue(),
                ShareUiState.copy((ShareUiState) current,
                        false, false, ip, null, null, null, null, 251))) {
        }
        applySocksProxy();
    }
}
