// Stand-in for kotlin.io.CloseableKt (m = closeFinally) with CollectionsKt.listOf (B), merged by the
// shrinker into the open base that the install outcomes extend.
package f3;

import java.io.Closeable;
import java.util.List;

public abstract class a_2 {
    public static void m(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static List B(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
