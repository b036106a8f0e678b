// Stand-in for kotlin.collections.EmptyList (INSTANCE).
package app.collections;

import java.util.List;

public final class EmptyCollection {
    public static final List INSTANCE = collections.EmptyList.INSTANCE;

    private EmptyCollection() {
    }
}
