/*
 * Holds one immutable snapshot of the servers screen: the server entries, a probe map, the pinned
 * set, a loading flag and an optional load error. Changes make new instances rather than altering
 * fields, as withProbes does for the probe map. Equality, hashing and the text form cover all five
 * fields, so two snapshots with equal contents compare equal.
 */
package app.servers;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServersUiState {
    public final List<com.velrizo.panel.dto.ServerListEntry> servers;
    public final Map probes;
    public final Set pinned;
    public final boolean loading;
    public final String loadError;

    /**
     * The three collections must be non-null; loadError alone may be null.
     */
    public ServersUiState(List servers, Map probes, Set pinned, boolean loading, String loadError) {
        intrinsics.Checks.checkParam("servers", servers);
        intrinsics.Checks.checkParam("probes", probes);
        intrinsics.Checks.checkParam("pinned", pinned);
        this.servers = servers;
        this.probes = probes;
        this.pinned = pinned;
        this.loading = loading;
        this.loadError = loadError;
    }

    /**
     * Copies every other field as it is and swaps in the new probe map; the instance method
     * delegates here.
     */
    public static ServersUiState withProbes(ServersUiState state, Map probes) {
        return new ServersUiState(state.servers, probes, state.pinned, state.loading, state.loadError);
    }

    public final ServersUiState withProbes(Map probes) {
        return withProbes(this, probes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServersUiState)) {
            return false;
        }
        ServersUiState serversUiState = (ServersUiState) obj;
        if (!intrinsics.Checks.areEqual(this.servers, serversUiState.servers)) {
            return false;
        }
        if (!intrinsics.Checks.areEqual(this.probes, serversUiState.probes)) {
            return false;
        }
        if (!intrinsics.Checks.areEqual(this.pinned, serversUiState.pinned)) {
            return false;
        }
        // The loading flag is compared by value, while the other fields go through areEqual.
        if (this.loading != serversUiState.loading) {
            return false;
        }
        return intrinsics.Checks.areEqual(this.loadError, serversUiState.loadError);
    }

    @Override
    public final int hashCode() {
        // Folds servers, probes and pinned together with multiplier 31, lets HashCodes.combine add
        // loading, then adds loadError's hash, or 0 when loadError is null.
        int hash = hashing.HashCodes.combine((this.pinned.hashCode() + ((this.probes.hashCode() + (this.servers.hashCode() * 31)) * 31)) * 31, 31, this.loading);
        String error = this.loadError;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServersUiState(servers=");
        sb.append(this.servers);
        sb.append(", probes=");
        sb.append(this.probes);
        sb.append(", pinned=");
        sb.append(this.pinned);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", loadError=");
        // The last field and the closing parenthesis are appended by TextFormat.appendTail.
        return format.TextFormat.appendTail(sb, this.loadError, ")");
    }
}
