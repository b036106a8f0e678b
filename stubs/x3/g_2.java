// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (final there): hands on to the real one and
// shows its element names, element descriptors and type parameter descriptors as arrays.
package x3;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;

public class g_2 implements SerialDescriptor {
    private final SerialDescriptor real;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final SerialDescriptor[] typeParameterDescriptors;

    public g_2(String serialName, f0.h_2 kind, int elementsCount, List<SerialDescriptor> typeParameters, a_2 builder) {
        this.real = new SerialDescriptorImpl(serialName, kind.kind, elementsCount, typeParameters, builder.real);
        this.elementNames = new String[elementsCount];
        this.elementDescriptors = new SerialDescriptor[elementsCount];
        for (int index = 0; index < elementsCount; index++) {
            elementNames[index] = real.getElementName(index);
            elementDescriptors[index] = real.getElementDescriptor(index);
        }
        this.typeParameterDescriptors = typeParameters.toArray(new SerialDescriptor[0]);
    }

    @Override
    public String getSerialName() {
        return real.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public int getElementsCount() {
        return real.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return real.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }
}
