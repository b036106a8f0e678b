// Stand-in for kotlin.jvm.internal.Intrinsics (checkParameterNotNull = checkNotNullParameter, name first).
package app.intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
