// Stand-in for kotlin.jvm.internal.ClassReference (simpleName); the KClass names chain d3.h_2 <- this
// <- reflect.ClassRef <- app.reflect.ClassRef.
package types;

public class ClassReference extends d3.h_2 {
    public ClassReference(Class<?> jClass) {
        super(jClass);
    }

    public final String simpleName() {
        return getSimpleName();
    }
}
