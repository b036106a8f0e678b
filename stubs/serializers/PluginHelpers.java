// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt and PluginExceptionsKt.
package serializers;

public class PluginHelpers extends GeneratedSerializerHelper {
}
