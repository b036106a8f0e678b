// Stand-in for kotlin.ResultKt and kotlin.LazyKt (b = createFailure, e = throwOnFailure, d = lazy).
package P2;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static Object b(Throwable exception) {
        // Returns this stub's own failure type, not kotlin's Result.Failure.
        return new m_2(exception);
    }

    public static void e(Object result) {
        if (result instanceof Failure) {
            throw sneaky(((Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlin.Lazy d(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
