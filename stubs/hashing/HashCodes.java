// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x.hashCode()) * m).
package hashing;

public class HashCodes {
    public static int combineLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
