// Stand-in for kotlin.io.CloseableKt.closeFinally and kotlin.collections.CollectionsKt.listOf(element) (merged facade).
package f3;

import java.io.Closeable;
import java.util.List;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
