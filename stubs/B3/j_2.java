// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException (final there; B3.z_2 throws this one).
package B3;

import kotlinx.serialization.json.internal.JsonException;

public class j_2 extends JsonException {
    public j_2(String message) {
        super(message);
    }
}
