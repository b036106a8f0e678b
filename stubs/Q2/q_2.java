// Stand-in for kotlin.collections.CollectionsKt (g0 = joinToString$default, i0 = firstOrNull, w0 = toSet).
package Q2;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {
    }

    // Bits of defaults mark the arguments left at their defaults (1 separator, 2 prefix, 4 postfix,
    // 8 limit, 16 truncated, 32 transform), as in the compiler's $default bridge.
    public static String g0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(elements, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static Object i0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Set w0(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
