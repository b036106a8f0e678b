// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x) * m).
package numbers;

public class IntHasher {
    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
