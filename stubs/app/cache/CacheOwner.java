// Stand-in for a library class that owns a CacheStore (store).
package app.cache;

import app.cache.store.CacheStore;

public class CacheOwner {
    public final CacheStore store = new CacheStore();
}
