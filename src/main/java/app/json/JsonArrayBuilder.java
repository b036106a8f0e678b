/*
 * Gathers JSON elements in insertion order into a public list, rejecting a null element before it
 * is appended.
 */
package app.json;

import kotlinx.serialization.json.JsonElement;

import java.util.ArrayList;

public final class JsonArrayBuilder {
    public final ArrayList elements = new ArrayList();

    public final void add(JsonElement jsonElement) {
        intrinsics.Checks.checkParam("element", jsonElement);
        this.elements.add(jsonElement);
    }
}
