// Stand-in for kotlin.collections.ArraysKt (v0 = ByteArray.joinToString("", transform)).
package Q2;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static String v0(byte[] bytes, Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
