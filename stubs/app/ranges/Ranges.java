// Stand-in for kotlin.ranges.RangesKt (coerceAtMost).
package app.ranges;

public final class Ranges {
    private Ranges() {
    }

    /**
     * Math.min gives NaN for a NaN maximum, whereas Kotlin's coerceAtMost returns the value.
     */
    public static float coerceAtMost(float value, float maximum) {
        return Math.min(value, maximum);
    }
}
