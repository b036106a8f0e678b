// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault).
package collections;

import java.util.Collection;

public final class ListChunks {
    private ListChunks() {
    }

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }
}
