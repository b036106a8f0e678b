// Stand-in for kotlin.reflect.KClass (another name).
package app.reflect;

public class ClassRef extends reflect.ClassRef {
    public ClassRef(Class<?> jClass) {
        super(jClass);
    }
}
