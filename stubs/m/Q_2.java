// Stand-in for an R8-outlined hash step: a(acc, 31, long) = (acc + Long.hashCode(v)) * 31.
package m;

public final class Q_2 {
    public static int a(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
