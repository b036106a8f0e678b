/*
 * Converts JsonArray values to and from a JSON format as lists of JSON elements. Both directions
 * first require a JSON-specific decoder or encoder. Decoding reads a list through
 * ArrayListSerializer and wraps it in a JsonArray. Encoding writes each element with
 * JsonElementSerializer inside a collection that is begun and ended on one list descriptor.
 */
package app.json;

import app.platform.JsonCompositeEncoder;

import codec.Closeables;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonArray;

import serialinternal.ListDescriptor;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public Object deserialize(Decoder decoder) {
        Closeables.requireJsonDecoder(decoder);
        return new JsonArray((List) new ArrayListSerializer(JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonArray jsonArray = (JsonArray) value;
        intrinsics.Checks.checkParam("value", jsonArray);
        Closeables.requireJsonEncoder(encoder);
        SerialDescriptor elementDescriptor = JsonElementSerializer.INSTANCE.getDescriptor();
        intrinsics.Checks.checkParam("elementDesc", elementDescriptor);
        // A new list descriptor is built on each call, and that same one is passed to
        // beginCollection, to every element and to endStructure.
        ListDescriptor listDescriptor = new ListDescriptor(elementDescriptor, 1);
        int size = jsonArray.size();
        JsonCompositeEncoder collectionEncoder = ((JsonCompositeEncoder) encoder).beginCollection(listDescriptor);
        Iterator it = jsonArray.iterator();
        // The size is read before iterating, and index i is paired with the i-th iterator value,
        // so three elements go out as indices 0, 1 and 2.
        for (int i = 0; i < size; i++) {
            collectionEncoder.encodeSerializableElement(listDescriptor, i, JsonElementSerializer.INSTANCE, it.next());
        }
        collectionEncoder.endStructure(listDescriptor);
    }
}
