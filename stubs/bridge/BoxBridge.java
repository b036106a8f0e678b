// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x) * m).
package bridge;

public class BoxBridge {
    public static int addIntHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
