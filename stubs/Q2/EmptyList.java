// Stand-in for kotlin.collections.EmptyList (second name; INSTANCE).
package Q2;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = y_2.f;

    private EmptyList() {
    }
}
