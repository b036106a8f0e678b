// Stand-in for kotlin.reflect.KClass (another name).
package reflect;

public class ClassRef extends types.ClassReference {
    public ClassRef(Class<?> jClass) {
        super(jClass);
    }
}
