// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x.hashCode()) * m).
package hashing;

public class HashMixer {
    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
