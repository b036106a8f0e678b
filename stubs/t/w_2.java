// Stand-in for androidx.compose.foundation.lazy.LazyListState (obfuscated; l/m remeasurement and await-layout modifiers, n_3.i item animator modifier,
// o beyond-bounds info, p prefetch state, g interaction source).
package t;

public class w_2 {
    public static final class ItemAnimator {
        public V.q_2 i = V.q_2.Companion;
    }

    public V.q_2 l = V.q_2.Companion;
    public V.q_2 m = V.q_2.Companion;
    public ItemAnimator n_3 = new ItemAnimator();
    public Object o = new Object();
    public Object p = new Object();
    public Object g;
}
