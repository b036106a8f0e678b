// Stand-in for kotlin.Result (the boxed value; a = exceptionOrNull).
package P2;

public final class n_2 {
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    public static Throwable a(Object result) {
        // Unlike kotlin's exceptionOrNull, also unboxes an n_2 and reads stub failures.
        if (result instanceof n_2) {
            result = ((n_2) result).value;
        }
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    @Override
    public String toString() {
        return value instanceof Failure || value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
