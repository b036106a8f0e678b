// Stand-in for kotlin.jvm.internal.Intrinsics: a = areEqual, c = checkNotNull, f = checkNotNullParameter (name first).
package d3;

import kotlin.jvm.internal.Intrinsics;

public class p_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
