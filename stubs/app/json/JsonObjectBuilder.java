// Stand-in for kotlinx.serialization.json.JsonObjectBuilder: put, build.
package app.json;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public class JsonObjectBuilder {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public final JsonElement put(String key, JsonElement element) {
        return content.put(key, element);
    }

    public final JsonObject build() {
        return new JsonObject(content);
    }
}
