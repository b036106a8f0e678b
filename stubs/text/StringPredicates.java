// Stand-in for kotlin.text.StringsKt predicates under readable names (startsWith, endsWith, toIntOrNull).
package text;

import kotlin.text.StringsKt;

public final class StringPredicates {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
