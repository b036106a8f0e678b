// Stand-in for R8-outlined helpers; p = the data-class toString tail (append value, then suffix).
package B;

public final class s_2 {
    public static String p(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
