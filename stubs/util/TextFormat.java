// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x.hashCode()) * m, append and build); updateCompositeKeyHash = the SetCompositeKeyHash step of a Compose layout node.
package util;

public class TextFormat {
    public static int mixHash(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHashList(java.util.List list, int acc, int multiplier) {
        return (acc + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The SetCompositeKeyHash step of a layout node: updateRememberedValue(hash), then apply(hash, setter). */
    public static void updateCompositeKeyHash(int hash, J.q_2 composer, int value, Object setter) {
        B.s_2.u(hash, composer, value, setter);
    }
}
