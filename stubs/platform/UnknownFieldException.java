// Stand-in for kotlinx.serialization.UnknownFieldException (final there, so the stand-ins extend its base).
package platform;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
