// Stand-in for androidx.core.content.ContextCompat (obfuscated name and members).
package D0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class f_2 {
    public static void p(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static void j(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flags are always not exported, where ContextCompat takes them from the caller.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
