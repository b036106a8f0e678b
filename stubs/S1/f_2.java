// Stand-in for com.google.crypto.tink.internal.PrimitiveFactory.
package S1;

public final class f_2 {
    public f_2(Class<?> primitiveClass, int kind) {
    }
}
