// Stand-in for kotlin.ResultKt (third name; failure / createFailure, throwOnFailure).
package core;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Object failure(Throwable exception) {
        return P2.a_2.b(exception);
    }

    public static Object createFailure(Throwable exception) {
        return P2.a_2.b(exception);
    }

    public static void throwOnFailure(Object result) {
        P2.a_2.e(result);
    }
}
