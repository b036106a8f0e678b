// Stand-in for androidx.work.Constraints (newer constructor; enums as R8's unboxed ordinal + 1); hands on to the real Constraints.
package D1;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

public final class g_2 {
    public final Constraints constraints;

    public g_2(N1.f_2 networkRequest, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
               boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
               long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        // networkRequest is ignored here; the real Constraints keep it alongside the network type.
        this.constraints = new Constraints(NetworkType.values()[requiredNetworkType - 1], requiresCharging, requiresDeviceIdle,
                requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
                contentUriTriggers);
    }
}
