/*
 * Holds every argument for one server list row and replays them into
 * PanelComposables.ServerListItem when called with a composer and an Integer. The flag word handed
 * on comes from the stored changed value, not from the Integer argument: changed | 1 goes through
 * J.d_2.T, so a changed of 4 enters T as 5.
 */
package app.connect;

import com.velrizo.panel.dto.ServerListEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.PanelComposables;

public final class ServerEntryContent implements Function2 {
    public final ServerListEntry entry;
    public final String serverName;
    public final String serverAddress;
    public final String protocol;
    public final Integer rank;
    public final Integer weight;
    public final Function1 onSelect;
    public final int changed;

    public ServerEntryContent(ServerListEntry entry, String serverName, String serverAddress, String protocol, Integer rank, Integer weight, Function1 onSelect, int changed) {
        this.entry = entry;
        this.serverName = serverName;
        this.serverAddress = serverAddress;
        this.protocol = protocol;
        this.rank = rank;
        this.weight = weight;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.m_2 composer = (J.m_2) p1;
        int intValue = ((Integer) p2).intValue();
        int changedFlags = J.d_2.T(changed | 1);
        // onSelect is cast to c3.c_2, so the Function1 given to the constructor must be one, or
        // invoke throws ClassCastException.
        PanelComposables.ServerListItem(entry, serverName, serverAddress, protocol, rank, weight, (c3.c_2) onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
