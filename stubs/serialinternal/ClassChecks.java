// Stand-in for kotlinx.serialization.internal.PlatformKt: isPolymorphic = isInterface.
package serialinternal;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.PlatformKt;

public class ClassChecks {
    public static boolean isPolymorphic(KClass type) {
        return PlatformKt.isInterface(type);
    }
}
