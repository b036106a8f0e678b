// Stand-in for kotlinx.serialization.json.internal.CharArrayPoolBase: pooled = charsTotal, free = the arrays (an ArrayDeque).
package app.platform;

public class PoolState {
    public int pooled;
    public final Object free = new Q2.n_2();
}
