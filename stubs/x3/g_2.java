// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (final there): hands on to the real one and
// shows its element names, element descriptors and type parameter descriptors as arrays.
package x3;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public class g_2 extends serialinternal.ForwardingDescriptor {
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final SerialDescriptor[] typeParameterDescriptors;

    public g_2(String serialName, f0.h_2 kind, int elementsCount, List<SerialDescriptor> typeParameters, a_2 builder) {
        super(new SerialDescriptorImpl(serialName, kind.kind, elementsCount, typeParameters, builder.real));
        this.elementNames = new String[elementsCount];
        this.elementDescriptors = new SerialDescriptor[elementsCount];
        for (int index = 0; index < elementsCount; index++) {
            elementNames[index] = real.getElementName(index);
            elementDescriptors[index] = real.getElementDescriptor(index);
        }
        this.typeParameterDescriptors = typeParameters.toArray(new SerialDescriptor[0]);
    }
}
