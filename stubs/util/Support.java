// Stand-in for the Kotlin compiler's hashCode helper step ((acc + x.hashCode()) * m).
package util;

public final class Support {
    private Support() {
    }

    public static int hashString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
