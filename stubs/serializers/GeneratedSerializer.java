// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (the plugin's $serializer interface).
package serializers;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
