package app.json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;

public final class JsonObjectBuilder {
    public final LinkedHashMap content = new LinkedHashMap();

    /**
     * A later put under the same key replaces the earlier value but keeps its position.
     */
    public final JsonElement put(String key, JsonElement element) {
        return (JsonElement) this.content.put(key, element);
    }

    public final JsonObject build() {
        return new JsonObject(this.content);
    }
}
