// Stand-in for kotlin.text.StringsKt (StringsJVM part): A = endsWith, H = startsWith(prefix, ignoreCase).
package l3;

import kotlin.text.StringsKt;

public final class v_2 {
    public static boolean A(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
