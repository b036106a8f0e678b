// Stand-in for kotlinx.serialization.json.JsonElementSerializer (INSTANCE).
package app.json;

import kotlinx.serialization.json.JsonElement;

public class JsonElementSerializer extends serializers.ForwardingSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    private JsonElementSerializer() {
        super(JsonElement.Companion.serializer());
    }
}
