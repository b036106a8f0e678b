// Stand-in for R8-outlined string and hash helpers of Kotlin code: f / g = (acc + x.hashCode()) * m,
// k / l = concatenation, p = append two strings and build, q = new StringBuilder(a).append(i).append(b).
package B;

public final class s_2 {
    private s_2() {
    }

    public static int f(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int g(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    public static String p(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder q(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    // ComposeUiNode's SetCompositeKeyHash step: updateRememberedValue(hash), then apply(hash, setter).
    public static void u(int hash, J.q_2 composer, int value, Object setter) {
        composer.a0(hash);
        composer.b(value, setter);
    }
}
