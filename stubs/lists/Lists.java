// Stand-in for kotlin.collections.CollectionsKt (singleton = listOf(element)).
package lists;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List singleton(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
