// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: m = addElement.
package z3;

import kotlinx.serialization.internal.GeneratedSerializer;

public class e0_2 extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public e0_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
