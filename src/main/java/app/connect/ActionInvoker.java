/*
 * Binds a one-argument callback to a fixed message so it can run as a no-argument function:
 * invoke() calls callback with message and returns Unit.INSTANCE.
 */
package app.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int id;
    public final Function1 callback;
    public final String message;

    public ActionInvoker(int id, String message, Function1 callback) {
        this.id = id;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
