// Stand-in for kotlin.collections.EmptyMap (f = the instance).
package Q2;

import java.util.Map;

public final class z_2 {
    public static final Map f = collections.EmptyMap.INSTANCE;

    private z_2() {
    }
}
