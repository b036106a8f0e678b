// Stand-in for kotlin.ResultKt.createFailure (the value of a failed runCatching).
package core;

public final class ErrorReporter {
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
