// Stand-in for kotlinx.serialization.json.Json (an instance built by Json {}): a = decodeFromString, encodeToString.
package A3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public class o_2 extends c_2 {
    public o_2(Json json) {
        super(json);
    }

    public final Object a(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public final String encode(SerializationStrategy serializer, Object value) {
        return encodeToString(serializer, value);
    }
}
