// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor with its element names as an array.
package serializers;

import kotlinx.serialization.internal.GeneratedSerializer;

public class GeneratedDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    /**
     * All null at first, and addElement does not fill it.
     */
    public final String[] elementNames;

    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.elementNames = new String[elementsCount];
    }
}
