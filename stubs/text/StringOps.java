// Stand-in for kotlin.text.StringsKt under readable names (isBlank, take, trimEnd(char)).
package text;

import kotlin.text.StringsKt;

public final class StringOps {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }
}
