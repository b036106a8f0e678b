// Stand-in for kotlin.collections.CollectionsKt (of = listOf(vararg)).
package Q2;

import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static List of(Object[] elements) {
        // Unlike listOf, empty arrays don't become EmptyList.
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
