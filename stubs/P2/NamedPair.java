// Stand-in for kotlin.Pair (second name; first, second).
package P2;

public final class NamedPair {
    public final Object first;
    public final Object second;

    public NamedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
