// Stand-in for kotlinx.serialization.PolymorphicSerializer (a = baseClass).
package kotlinx.serialization;

public final class c_2 {
    public final app.reflect.ClassRef a;

    public c_2(app.reflect.ClassRef baseClass) {
        this.a = baseClass;
    }
}
