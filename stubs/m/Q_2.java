// Stand-in for R8-outlined hash steps of Kotlin code: a = (acc + Long.hashCode(x)) * m,
// b = (acc + Boolean.hashCode(x)) * m.
package m;

public final class Q_2 {
    private Q_2() {
    }

    public static int a(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int b(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
