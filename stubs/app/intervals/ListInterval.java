// Stand-in for androidx.compose.foundation.lazy.LazyListInterval: per-index key, content type and item content.
package app.intervals;

public class ListInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public ListInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
