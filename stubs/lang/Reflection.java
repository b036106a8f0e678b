// Stand-in for kotlin.jvm.internal.Reflection (second name).
package lang;

public final class Reflection {
    public static ClassRef classOf(Class javaClass) {
        return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
