// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (see x3.g_2).
package descriptors;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class DescriptorImpl extends x3.g_2 {
    public DescriptorImpl(String serialName, f0.h_2 kind, int elementsCount, List<SerialDescriptor> typeParameters, x3.a_2 builder) {
        super(serialName, kind, elementsCount, typeParameters, builder);
    }
}
