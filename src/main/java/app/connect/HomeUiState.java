/*
 * Holds one snapshot of the home screen's data: tunnel status, server and exit lists, the selected
 * entry and exit, three route flags, an error text, throughput, per-tag delays and site access
 * data. All fields are final, so a change means building a new instance, typically through copy
 * with a bit mask that keeps chosen fields. equals and hashCode work field by field, so snapshots
 * with the same contents compare equal. Seven fields pass through d3.p_2.f on construction.
 * activeTag, both ids, connectingError and throughput are not checked there, and hashCode treats
 * them as possibly null.
 */
package app.connect;

import app.privefen.ServiceState;

import app.ralsavo.RouteSummary;

import com.velrizo.clash.Throughput;
import com.velrizo.panel.dto.ClientExit;
import com.velrizo.panel.dto.ServerListEntry;
import com.velrizo.panel.dto.SiteAccess;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeUiState {
    public final ServiceState tunnelStatus;
    public final List<ServerListEntry> servers;
    public final String activeTag;
    public final List<ClientExit> exits;
    /**
     * selectedEntryId and selectedExitId are boxed, so null is a valid value. HomeItemContent
     * treats a non-null selectedExitId as a fixed exit that blocks the smart-routing toggle.
     */
    public final Long selectedEntryId;
    public final Long selectedExitId;
    public final boolean changingRoute;
    public final boolean smartRouting;
    public final boolean loadingServers;
    public final String connectingError;
    public final Throughput throughput;
    /**
     * Keyed by tag string. Both the constructor and copy run it through d3.p_2.f, and hashCode
     * calls its hashCode directly.
     */
    public final Map<String, Integer> delays;
    public final List<SiteAccess> sites;
    public final List<RouteSummary> siteStatuses;
    /**
     * Read by HomeItemContent together with sites and siteStatuses and passed on to
     * SiteAccessSummary.
     */
    public final Set<Long> disabledSites;

    /**
     * l and l2 fill selectedEntryId and selectedExitId in that order. Callers and copy must keep
     * this exact argument order, since several neighbouring parameters share a type.
     */
    public HomeUiState(ServiceState tunnelStatus2, List servers2, String activeTag2, List exits2, Long l, Long l2,
            boolean changingRoute2, boolean smartRouting2, boolean loadingServers2, String connectingError2,
            Throughput throughput2, Map delays2, List sites2, List siteStatuses2, Set disabledSites2) {
        // Only these seven arguments go through d3.p_2.f, each labelled with its field name, and
        // all of them run before any field is assigned.
        d3.p_2.f("tunnelStatus", tunnelStatus2);
        d3.p_2.f("servers", servers2);
        d3.p_2.f("exits", exits2);
        d3.p_2.f("delays", delays2);
        d3.p_2.f("sites", sites2);
        d3.p_2.f("siteStatuses", siteStatuses2);
        d3.p_2.f("disabledSites", disabledSites2);
        this.tunnelStatus = tunnelStatus2;
        this.servers = servers2;
        this.activeTag = activeTag2;
        this.exits = exits2;
        this.selectedEntryId = l;
        this.selectedExitId = l2;
        this.changingRoute = changingRoute2;
        this.smartRouting = smartRouting2;
        this.loadingServers = loadingServers2;
        this.connectingError = connectingError2;
        this.throughput = throughput2;
        this.delays = delays2;
        this.sites = sites2;
        this.siteStatuses = siteStatuses2;
        this.disabledSites = disabledSites2;
    }

    // Each set bit in mask keeps the corresponding value of state instead of the argument
    public static HomeUiState copy(HomeUiState state, ServiceState serviceState, List list, String str, List list2,
            Long l, Long l2, boolean z, boolean z3, boolean z4, String str2, Throughput throughput, Map map,
            List list3, List list4, Set set, int mask) {
        // Bits run in field order, from 1 for tunnelStatus up to 0x4000 for disabledSites. For
        // example, mask 0x7F7F is 0x7FFF without 0x80, so every field comes from state except
        // smartRouting, which comes from z3. Mask 0 takes every value from the arguments.
        ServiceState tunnelStatus;
        if ((mask & 1) != 0) {
            tunnelStatus = state.tunnelStatus;
        } else {
            tunnelStatus = serviceState;
        }
        List servers;
        if ((mask & 2) != 0) {
            servers = state.servers;
        } else {
            servers = list;
        }
        String activeTag = (mask & 4) != 0 ? state.activeTag : str;
        List exits;
        if ((mask & 8) != 0) {
            exits = state.exits;
        } else {
            exits = list2;
        }
        Long selectedEntryId = (mask & 0x10) != 0 ? state.selectedEntryId : l;
        Long selectedExitId = (mask & 0x20) != 0 ? state.selectedExitId : l2;
        boolean changingRoute = (mask & 0x40) != 0 ? state.changingRoute : z;
        boolean smartRouting = (mask & 0x80) != 0 ? state.smartRouting : z3;
        boolean loadingServers = (mask & 0x100) != 0 ? state.loadingServers : z4;
        String connectingError = (mask & 0x200) != 0 ? state.connectingError : str2;
        Throughput throughput2 = (mask & 0x400) != 0 ? state.throughput : throughput;
        Map delays;
        if ((mask & 0x800) != 0) {
            delays = state.delays;
        } else {
            delays = map;
        }
        List sites;
        if ((mask & 0x1000) != 0) {
            sites = state.sites;
        } else {
            sites = list3;
        }
        List siteStatuses;
        if ((mask & 0x2000) != 0) {
            siteStatuses = state.siteStatuses;
        } else {
            siteStatuses = list4;
        }
        Set disabledSites;
        if ((mask & 0x4000) != 0) {
            disabledSites = state.disabledSites;
        } else {
            disabledSites = set;
        }
        // The merged values, not the raw arguments, go through d3.p_2.f. An argument whose bit is
        // set is therefore never checked and may be anything.
        d3.p_2.f("tunnelStatus", tunnelStatus);
        d3.p_2.f("servers", servers);
        d3.p_2.f("exits", exits);
        d3.p_2.f("delays", delays);
        d3.p_2.f("sites", sites);
        d3.p_2.f("siteStatuses", siteStatuses);
        d3.p_2.f("disabledSites", disabledSites);
        // A new instance is returned even when the mask keeps every field; state itself is never
        // modified.
        return new HomeUiState(tunnelStatus, servers, activeTag, exits, selectedEntryId, selectedExitId, changingRoute,
                smartRouting, loadingServers, connectingError, throughput2, delays, sites, siteStatuses,
                disabledSites);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Any other type, and null, returns false through the
        // instanceof test.
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeUiState)) {
            return false;
        }
        // Fields are compared in declaration order, the three booleans with != and the rest
        // through d3.p_2.a. The first mismatch returns false.
        HomeUiState other = (HomeUiState) o;
        ServiceState otherStatus = other.tunnelStatus;
        if (!d3.p_2.a(this.tunnelStatus, otherStatus)) {
            return false;
        }
        if (!d3.p_2.a(servers, other.servers)) {
            return false;
        }
        if (!d3.p_2.a(activeTag, other.activeTag)) {
            return false;
        }
        if (!d3.p_2.a(exits, other.exits)) {
            return false;
        }
        if (!d3.p_2.a(selectedEntryId, other.selectedEntryId)) {
            return false;
        }
        if (!d3.p_2.a(selectedExitId, other.selectedExitId)) {
            return false;
        }
        if (changingRoute != other.changingRoute) {
            return false;
        }
        if (smartRouting != other.smartRouting) {
            return false;
        }
        if (loadingServers != other.loadingServers) {
            return false;
        }
        if (!d3.p_2.a(connectingError, other.connectingError)) {
            return false;
        }
        if (!d3.p_2.a(throughput, other.throughput)) {
            return false;
        }
        if (!d3.p_2.a(delays, other.delays)) {
            return false;
        }
        if (!d3.p_2.a(sites, other.sites)) {
            return false;
        }
        if (!d3.p_2.a(siteStatuses, other.siteStatuses)) {
            return false;
        }
        if (!d3.p_2.a(this.disabledSites, other.disabledSites)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. B.s_2.g is called for the four
        // lists and m.Q_2.b for the three booleans, each with 31 passed in.
        int statusHash = tunnelStatus.hashCode() * 31;
        int serversHash = B.s_2.g(this.servers, statusHash, 31);
        String activeTag = this.activeTag;
        // A null nullable field adds 0, so a null activeTag and one whose hashCode is 0 give the
        // same step value.
        int activeTagHash = (serversHash + (activeTag == null ? 0 : activeTag.hashCode())) * 31;
        int exitsHash = B.s_2.g(exits, activeTagHash, 31);
        Long selectedEntryId = this.selectedEntryId;
        int entryHash = (exitsHash + (selectedEntryId == null ? 0 : selectedEntryId.hashCode())) * 31;
        Long selectedExitId = this.selectedExitId;
        int flagsHash = m.Q_2.b(m.Q_2.b(m.Q_2.b((entryHash + (selectedExitId == null ? 0 : selectedExitId.hashCode()))
                * 31, 31, this.changingRoute), 31, smartRouting), 31, this.loadingServers);
        String connectingError = this.connectingError;
        int errorHash = (flagsHash + (connectingError == null ? 0 : connectingError.hashCode())) * 31;
        Throughput throughput = this.throughput;
        int throughputHash = (errorHash + (throughput != null ? throughput.hashCode() : 0)) * 31;
        // tunnelStatus, delays and disabledSites call hashCode with no null test, matching the
        // d3.p_2.f checks applied to them on construction.
        int delaysHash = (delays.hashCode() + throughputHash) * 31;
        int sitesHash = B.s_2.g(sites, delaysHash, 31);
        int statusesHash = B.s_2.g(siteStatuses, sitesHash, 31);
        return disabledSites.hashCode() + statusesHash;
    }

    @Override
    public final String toString() {
        // Lists all fifteen fields by name in declaration order; null values print as null through
        // string concatenation.
        return "HomeUiState(tunnelStatus=" + tunnelStatus + ", servers=" + servers + ", activeTag=" + activeTag
                + ", exits=" + exits + ", selectedEntryId=" + selectedEntryId + ", selectedExitId=" + selectedExitId
                + ", changingRoute=" + changingRoute + ", smartRouting=" + smartRouting + ", loadingServers="
                + loadingServers + ", connectingError=" + connectingError + ", throughput=" + throughput
                + ", delays=" + delays + ", sites=" + sites + ", siteStatuses=" + siteStatuses + ", disabledSites="
                + disabledSites + ")";
    }
}
