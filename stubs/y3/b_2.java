// Stand-in for kotlinx.serialization.encoding.CompositeDecoder (wrapper, see decoding.CompositeDecoder): v, l, A, c, B.
package y3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class b_2 extends decoding.CompositeDecoder {
    public b_2(CompositeDecoder real) {
        super(real);
    }

    public int v(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    public String l(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    public long A(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    public Object c(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public void B(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
