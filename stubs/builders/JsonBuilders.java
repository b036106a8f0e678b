// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (put/add helpers), over the app.json builders.
package builders;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public class JsonBuilders {
    public static JsonElement putString(JsonObjectBuilder builder, String key, String value) {
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putValue(JsonObjectBuilder builder, String key, Boolean value) {
        return putBoolean(builder, key, value);
    }

    public static JsonElement putInt(JsonObjectBuilder builder, String key, Number value) {
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putJsonArray(JsonObjectBuilder builder, String key, UnaryFunction builderAction) {
        JsonArrayBuilder array = new JsonArrayBuilder();
        builderAction.apply(array);
        return builder.put(key, new JsonArray(array.elements));
    }

    public static JsonElement putJsonObject(JsonObjectBuilder builder, String key, UnaryFunction builderAction) {
        JsonObjectBuilder object = new JsonObjectBuilder();
        builderAction.apply(object);
        return builder.put(key, object.build());
    }

    public static void addString(JsonArrayBuilder builder, String value) {
        builder.add(JsonElementKt.JsonPrimitive(value));
    }

    public static void addJsonObject(JsonArrayBuilder builder, UnaryFunction builderAction) {
        JsonObjectBuilder object = new JsonObjectBuilder();
        builderAction.apply(object);
        builder.add(object.build());
    }
}
