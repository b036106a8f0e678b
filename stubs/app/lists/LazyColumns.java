// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (lazyColumn = LazyColumn): every item is composed, in order, under a
// List node; items with a key keep their remembered values under it.
package app.lists;

import J.q_2;
import app.intervals.ListInterval;
import app.lazy.LazyListContent;
import androidx.compose.ui.node.LayoutNode;

public final class LazyColumns {
    /**
     * Every item of every interval is composed at once, in order, and state, padding, arrangement,
     * alignment, fling and scroll settings are ignored, unlike LazyColumn, which composes only
     * items in view.
     */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            J.m_2 composer, int changed, int mask) {
        q_2 c = (q_2) composer;
        LazyListContent list = new LazyListContent();
        q_2.call(content, list);
        c.startGroup("LazyColumn");
        c.push(new LayoutNode("List")).setModifier(modifier);
        t.c_2 scope = new t.c_2();
        for (int i = 0; i < list.intervals.intervals.size(); i++) {
            ListInterval interval = list.intervals.intervals.get(i);
            int count = list.intervals.counts.get(i);
            for (int index = 0; index < count; index++) {
                Object key = interval.key == null ? null : q_2.call(interval.key, index);
                c.M(i, 0, key == null ? index : key, null);
                if (interval.key == null) {
                    q_2.call(interval.item, scope, c, 0);
                } else {
                    q_2.call(interval.item, scope, index, c, 0);
                }
                c.p(false);
            }
        }
        c.p(true);
    }
}
