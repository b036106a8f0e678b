// Stand-in for kotlin.Result (exceptionOrNull).
package core;

public final class Result2 {
    private Result2() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return P2.n_2.a(result);
    }
}
