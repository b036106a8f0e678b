/*
 * Owns the servers screen state as a flow of ServersUiState snapshots. Construction restores the
 * pinned server ids from shared preferences and publishes an initial empty snapshot with those
 * pins. It then immediately launches LoadServers in the view model scope. The three client objects
 * are held in fields, and Probe passes a view model, a tag and one server entry on to ProbeJob.
 */
package app.servers;

import app.auth.PanelClient;
import app.privefen.PriveFen;
import app.clash.ClashClient;
import app.tasks.Launcher;

import collections.EmptyList;
import collections.EmptyMap;
import collections.ListAccessors;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlows;

import java.util.ArrayList;
import java.util.Iterator;

import text.StringOps;
import text.StringPredicates;

public final class ServersViewModel extends ViewModel {
    public static final ServersViewModelCompanion Companion = new ServersViewModelCompanion();
    public final ClashClient clashApi;
    public final PriveFen priveFen;
    public final PanelClient panelClient;
    public final MutableStateFlow<ServersUiState> state;

    public ServersViewModel(Context context, final PanelClient panelClient, ClashClient clashClient, PriveFen priveFen) {
        intrinsics.Checks.checkParam("appContext", context);
        intrinsics.Checks.checkParam("panelClient", panelClient);
        intrinsics.Checks.checkParam("clashApi", clashClient);
        intrinsics.Checks.checkParam("priveFen", priveFen);
        this.clashApi = clashClient;
        this.priveFen = priveFen;
        this.panelClient = panelClient;
        // A missing key yields an empty string, which splits into one empty part that never
        // parses.
        String stored = context.getSharedPreferences("velrizo_ui", Context.MODE_PRIVATE).getString("pinned_vps_ids", "");
        Iterable parts = StringOps.split(stored == null ? "" : stored, new char[]{','});
        ArrayList pinnedIds = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Each comma-separated part is trimmed and kept only if it parses as a long, so "
            // 12,abc, 7" gives 12 and 7; bad parts are dropped silently.
            Long id = StringPredicates.parseLongOrNull(StringOps.trim((String) it.next()).toString());
            if (id != null) {
                pinnedIds.add(id);
            }
        }
        // The initial snapshot has no servers, no probes, is not loading and has no error;
        // duplicate stored ids collapse into one in the set.
        this.state = (MutableStateFlow) StateFlows.mutableStateFlow(new ServersUiState(EmptyList.INSTANCE, EmptyMap.INSTANCE, ListAccessors.toSet(pinnedIds), false, null));
        // Loading starts during construction, after state exists, because LoadServers receives
        // this view model.
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadServers(this, null), 3);
    }

    public static final class Probe extends ProbeJob {
        /**
         * Passes its arguments straight to ProbeJob.
         */
        public Probe(ServersViewModel vm, String tag, com.velrizo.panel.dto.ServerListEntry entry) {
            super(vm, tag, entry);
        }
    }
}
