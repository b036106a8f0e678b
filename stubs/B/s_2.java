// Stand-in for R8-outlined helpers: f(acc, 31, s) = (acc + s.hashCode()) * 31; p(sb, a, b) = sb.append(a).append(b).toString();
// g(x, acc, 31) = (acc + x.hashCode()) * 31; u = ComposeUiNode's SetCompositeKeyHash step (updateRememberedValue(hash) then apply(hash, setter)); k(a, b) = a + b.
package B;

public final class s_2 {
    public static int f(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int g(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String p(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void u(int hash, J.q_2 composer, int value, Object setter) {
        composer.a0(hash);
        composer.b(value, setter);
    }

    public static String k(String a, String b) {
        return a + b;
    }

    public static StringBuilder q(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
