// Stand-in for kotlinx.serialization.json.Json (see A3.c_2): parse/parseElement = parseToJsonElement, json = Json.Default.
package app.json;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public class Config extends A3.o_2 {
    public static final Config json = new Config(Json.Default);

    public Config(Json json) {
        super(json);
    }

    public final JsonElement parse(String text) {
        return c(text);
    }

    public final JsonElement parseElement(String text) {
        return c(text);
    }
}
