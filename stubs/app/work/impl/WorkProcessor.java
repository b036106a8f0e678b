// Stand-in for androidx.work.impl.Processor (its lock, work maps, foreground wake lock and context).
package app.work.impl;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class WorkProcessor {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("Processor");
    public final Object lock = new Object();
    public final Map enqueuedWorkMap = new HashMap();
    public final Map foregroundWorkMap = new HashMap();
    public final Context context;
    public PowerManager.WakeLock foregroundLock;

    public WorkProcessor(Context context) {
        this.context = context;
    }
}
