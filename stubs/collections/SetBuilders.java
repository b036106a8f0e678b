// Stand-in for kotlin.collections.SetsKt (setOf(vararg)).
package collections;

import java.util.Set;

public final class SetBuilders {
    private SetBuilders() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
