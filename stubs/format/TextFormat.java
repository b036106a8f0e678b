// Stand-in for the Kotlin compiler's hashCode/toString helper steps ((acc + x.hashCode()) * m).
package format;

public class TextFormat {
    public static int combineString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(java.util.List list, int acc, int multiplier) {
        return (acc + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
