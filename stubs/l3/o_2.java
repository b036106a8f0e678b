// Stand-in for kotlin.text.StringsKt: S = isBlank, K = contains(char), c0 = split(chars), i0 = trim,
// j0 = substringBefore(char).
package l3;

import java.util.List;

import kotlin.text.StringsKt;

public class o_2 {
    public static boolean S(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean K(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static List c0(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence i0(String text) {
        return StringsKt.trim(text);
    }

    public static String j0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
