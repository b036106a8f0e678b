// Stand-in for kotlinx.serialization.UnknownFieldException (see platform.UnknownFieldException).
package app.platform;

public class UnknownFieldIndexException extends platform.UnknownFieldException {
    public UnknownFieldIndexException(int index) {
        super(index);
    }
}
