// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt and PluginExceptionsKt: b, j.
package z3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class c0_2 {
    public static final KSerializer[] b = serializers.GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;

    public static void j(int seen, int goldenMask, SerialDescriptor descriptor) {
        serializers.GeneratedSerializerHelper.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
