// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (put, add, putJsonArray, putJsonObject, addJsonObject) over app.json's builders.
package builders;

import app.functions.UnaryFunction;
import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;

public final class JsonBuilders {
    private JsonBuilders() {
    }

    /**
     * These put methods return nothing; kotlinx's put returns the element the key held before.
     */
    public static void putString(JsonObjectBuilder builder, String key, String value) {
        builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putInt(JsonObjectBuilder builder, String key, int value) {
        builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putValue(JsonObjectBuilder builder, String key, Boolean value) {
        builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putJsonArray(JsonObjectBuilder builder, String key, UnaryFunction block) {
        JsonArrayBuilder array = new JsonArrayBuilder();
        block.apply(array);
        builder.put(key, new JsonArray(array.elements));
    }

    public static void putJsonObject(JsonObjectBuilder builder, String key, UnaryFunction block) {
        JsonObjectBuilder object = new JsonObjectBuilder();
        block.apply(object);
        builder.put(key, object.build());
    }

    /**
     * Returns nothing, where kotlinx's add returns a Boolean; addJsonObject is the same.
     */
    public static void addString(JsonArrayBuilder builder, String value) {
        builder.add(JsonElementKt.JsonPrimitive(value));
    }

    public static void addJsonObject(JsonArrayBuilder builder, UnaryFunction block) {
        JsonObjectBuilder object = new JsonObjectBuilder();
        block.apply(object);
        builder.add(object.build());
    }
}
