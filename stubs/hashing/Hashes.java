// Stand-in for the Kotlin compiler's hashCode helper step ((acc + x.hashCode()) * m).
package hashing;

public class Hashes {
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
