// Stand-in for kotlin.ResultKt.createFailure (second name).
package P2;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Object fail(Throwable exception) {
        return a_2.b(exception);
    }
}
