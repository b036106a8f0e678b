// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x.hashCode()) * m).
package hash;

public class Hashing {
    public static int mix(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
