// Stand-in for the SkippableItem restart lambda (never run).
package u;

public class B_2 {
    public final t.i_2 itemProvider;
    public final Object key;
    public final int index;
    public final Object content;
    public final int changed;

    public B_2(t.i_2 itemProvider, Object key, int index, Object content, int changed) {
        this.itemProvider = itemProvider;
        this.key = key;
        this.index = index;
        this.content = content;
        this.changed = changed;
    }
}
