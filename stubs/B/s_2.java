// Stand-in for R8-outlined string/hash helpers: f(acc, 31, s) = (acc + s.hashCode()) * 31; p(sb, a, b) = sb.append(a).append(b).toString().
package B;

public final class s_2 {
    public static int f(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String p(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
