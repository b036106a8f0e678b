// Stand-in for kotlinx.serialization.json.Json: wraps a real Json; d = Json.Default, c = parseToJsonElement.
package A3;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public class c_2 {
    public static final c_2 d = new c_2(Json.Default);
    public final Json json;

    public c_2(Json json) {
        this.json = json;
    }

    public final JsonElement c(String text) {
        return json.parseToJsonElement(text);
    }
}
