/*
 * Mutable time/value pair used in the velocity ring buffer; equality compares time exactly and the
 * float with Float.compare.
 */
package app.velocity;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataPointAtTime o)) return false;
        if (time != o.time) return false;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode below.
        return Float.compare(dataPoint, o.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dataPoint) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + time + ", dataPoint=" + dataPoint + ')';
    }
}
