// Stand-in for kotlinx.serialization.encoding.CompositeEncoder (wrapper, see platform.CompositeEncoder): x, u, v, y.
package B3;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class x_2 extends platform.CompositeEncoder {
    public x_2(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }

    public void x(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    public void u(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    public void v(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void y(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
