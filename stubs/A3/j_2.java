// Stand-in for kotlinx.serialization.json.JsonElementKt: e = jsonObject, d = jsonArray, f = jsonPrimitive,
// g = longOrNull, c = contentOrNull, a = JsonPrimitive(String).
package A3;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public class j_2 {
    public static JsonObject e(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonArray d(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static JsonPrimitive f(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static Long g(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }

    public static String c(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static JsonPrimitive a(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
