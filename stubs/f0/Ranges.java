// Stand-in for kotlin.ranges.RangesKt (coerceAtLeast).
package f0;

public final class Ranges {
    private Ranges() {
    }

    public static long coerceAtLeast(long value, long minimum) {
        return Math.max(value, minimum);
    }
}
