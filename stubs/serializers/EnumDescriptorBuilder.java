// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (a class descriptor, despite the name).
package serializers;

import kotlinx.serialization.internal.GeneratedSerializer;

public class EnumDescriptorBuilder extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public EnumDescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
