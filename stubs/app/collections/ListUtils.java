// Stand-in for kotlin.collections.CollectionsKt (lastIndex).
package app.collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
