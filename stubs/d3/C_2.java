// Stand-in for kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package d3;

public final class C_2 {
    private C_2() {
    }

    public static h_2 a(Class<?> jClass) {
        return new app.reflect.ClassRef(jClass);
    }
}
