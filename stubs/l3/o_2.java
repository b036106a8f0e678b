// Stand-in for kotlin.text.StringsKt: S = isBlank.
package l3;

import kotlin.text.StringsKt;

public class o_2 {
    public static boolean S(String text) {
        return StringsKt.isBlank(text);
    }
}
