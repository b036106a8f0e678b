// Stand-in for kotlin.collections.CollectionsKt (toSet, lastOrNull).
package collections;

import java.util.List;
import java.util.Set;

public final class ListAccessors {
    private ListAccessors() {
    }

    public static Set toSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
