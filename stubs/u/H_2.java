// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList (the items pinned now).
package u;

public class H_2 extends java.util.ArrayList<Object> {
}
