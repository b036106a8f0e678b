// Stand-in for a library cache: entries under a lock, and a version flow that goes up on each clear.
package app.cache.store;

import java.util.HashMap;

public final class CacheStore {
    public final Object lock = new Object();
    public final HashMap<Object, Object> entries = new HashMap<>();
    public final app.flow.ValueFlow version = new app.flow.StateFlowImpl(0L);
}
