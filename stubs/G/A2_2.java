// Stand-in for the SkippableItem inner content lambda.
package G;

public class A2_2 {
    public final int index;
    public final Object key;
    public final t.i_2 itemProvider;

    public A2_2(int index, Object key, t.i_2 itemProvider) {
        this.index = index;
        this.key = key;
        this.itemProvider = itemProvider;
    }
}
