// Stand-in for kotlinx.serialization.encoding.Encoder/CompositeEncoder as a collection writer
// (beginCollection, encodeSerializableElement, endStructure).
package app.platform;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface JsonCompositeEncoder {
    JsonCompositeEncoder beginCollection(SerialDescriptor descriptor);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    void endStructure(SerialDescriptor descriptor);
}
