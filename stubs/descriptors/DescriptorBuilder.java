// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (final there): hands on to the real one.
package descriptors;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder real;

    public DescriptorBuilder(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    public static void element(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        // No annotations or optional flag can be given: they are always an empty list and false.
        builder.real.element(elementName, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }
}
