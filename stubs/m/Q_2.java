// Stand-in for an R8-outlined hash step: a(acc, 31, long) = (acc + Long.hashCode(v)) * 31; b the same for a boolean.
package m;

public final class Q_2 {
    public static int a(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int b(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
