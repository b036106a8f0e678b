// Stand-in for kotlinx.serialization.json.internal.JsonTreeReader: resume re-enters its suspended readObject
// (reached through the reader's own accessor, which javac does not let Java source name).
package app.platform;

import java.lang.reflect.InvocationTargetException;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.internal.JsonTreeReader;

public class StateMachine {
    public final JsonTreeReader reader;

    public StateMachine(JsonTreeReader reader) {
        this.reader = reader;
    }

    public static Object resume(StateMachine machine, Object scope, ResumableCall call) {
        try {
            return JsonTreeReader.class.getMethod("access$readObject", JsonTreeReader.class, DeepRecursiveScope.class, Continuation.class)
                    .invoke(null, machine.reader, scope, call);
        } catch (InvocationTargetException e) {
            // A cause that is not a RuntimeException, such as an Error, comes out wrapped in
            // IllegalStateException rather than unchanged.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
