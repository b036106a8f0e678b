// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope a LazyColumn's builder fills).
package app.lazy;

import app.intervals.ListInterval;
import java.util.ArrayList;

public class LazyListContent {
    /** MutableIntervalList: intervals of count items each. */
    public static final class Intervals {
        public final ArrayList<Integer> counts = new ArrayList<>();
        public final ArrayList<ListInterval> intervals = new ArrayList<>();

        public void add(int count, ListInterval interval) {
            counts.add(count);
            intervals.add(interval);
        }
    }

    public final Intervals intervals = new Intervals();

    /** item(key = null, contentType = null, content): one item whose content takes the item scope. */
    public static void item(LazyListContent scope, Object content) {
        scope.intervals.add(1, new ListInterval(null, null, content));
    }
}
