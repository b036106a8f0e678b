// Stand-in for kotlin.collections.CollectionsKt (listOf(vararg), indices).
package collections;

import java.util.Collection;
import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static Iterable indices(Collection collection) {
        int size = collection.size();
        return () -> new IndexIterator(0, size);
    }
}
