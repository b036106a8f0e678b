package serialvalues;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/**
 * Values of DiagnosticHint.details: any JSON value (a string, number, flag, list or object), kept
 * as a JsonElement so that a hint can carry details of mixed kinds.
 */
public final class DetailValueSerializer implements KSerializer {
    public static final DetailValueSerializer INSTANCE = new DetailValueSerializer();

    private final KSerializer element = JsonElement.Companion.serializer();

    private DetailValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return element.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        element.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return element.deserialize(decoder);
    }
}
