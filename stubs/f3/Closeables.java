// Stand-in for kotlin.io.CloseableKt (closeFinally) and CollectionsKt.listOf(element), merged.
package f3;

import java.io.Closeable;
import java.util.List;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
