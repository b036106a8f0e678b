// Stand-in for kotlin.text.StringsKt (StringsJVM part): A = endsWith, B = equals(ignoreCase),
// H = startsWith, I = toIntOrNull.
package l3;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {
    }

    public static boolean A(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean B(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer I(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
