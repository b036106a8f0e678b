// Stand-in for kotlin.ResultKt (throwOnFailure).
package app.lang;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        P2.a_2.e(result);
    }
}
