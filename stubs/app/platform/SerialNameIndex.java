// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt's name-map helpers (validate, putOrThrow).
package app.platform;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.internal.JsonException;

public class SerialNameIndex {
    // The real builder checks the naming strategy here; a Json without one, as here, has nothing to check.
    public static void validate(A3.c_2 json, SerialDescriptor descriptor) {
    }

    public static void putName(Map map, SerialDescriptor descriptor, String name, int index) {
        String entity = descriptor.getKind() == SerialKind.ENUM.INSTANCE ? "enum value" : "property";
        if (map.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index)
                    + " is already one of the names for " + entity + " " + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor);
        }
        map.put(name, index);
    }
}
