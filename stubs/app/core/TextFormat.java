// Stand-in for an outlined string concatenation (concat = prefix + number).
package app.core;

public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String prefix, int number) {
        return prefix + number;
    }
}
