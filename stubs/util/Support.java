// Stand-in for the Kotlin compiler's hashCode helper step ((acc + x.hashCode()) * m); applyKeyHash = the SetCompositeKeyHash step of a Compose layout node.
package util;

public final class Support {
    private Support() {
    }

    public static int hashString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The SetCompositeKeyHash step of a layout node: updateRememberedValue(hash), then apply(hash, setter). */
    public static void applyKeyHash(int hash, J.q_2 composer, int value, Object setter) {
        B.s_2.u(hash, composer, value, setter);
    }
}
