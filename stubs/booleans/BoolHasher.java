// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x.hashCode()) * m).
package booleans;

public class BoolHasher {
    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
