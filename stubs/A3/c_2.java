// Stand-in for kotlinx.serialization.json.Json: wraps a real Json; d = Json.Default, c = parseToJsonElement,
// a = its configuration (m = decodeEnumsCaseInsensitive).
package A3;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public class c_2 {
    public static final c_2 d = new c_2(Json.Default);
    public final Json json;
    public final Configuration a;

    public c_2(Json json) {
        this.json = json;
        this.a = new Configuration(json.getConfiguration().getDecodeEnumsCaseInsensitive());
    }

    public final JsonElement c(String text) {
        return json.parseToJsonElement(text);
    }

    public static final class Configuration {
        public final boolean m;

        Configuration(boolean decodeEnumsCaseInsensitive) {
            this.m = decodeEnumsCaseInsensitive;
        }
    }
}
