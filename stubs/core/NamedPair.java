// Stand-in for kotlin.Pair (third name; first, second).
package core;

public final class NamedPair {
    public final Object first;
    public final Object second;

    public NamedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
