// Stand-in for kotlin.collections.CollectionsKt (R = collectionSizeOrDefault).
package Q2;

import java.util.Collection;

public final class s_2 {
    private s_2() {
    }

    public static int R(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }
}
