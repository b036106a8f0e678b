// Stand-in for kotlin.reflect.KClass (second name); wraps the real class reference.
package lang;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRef {
    public final KClass kotlinClass;

    public ClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public String getQualifiedName() {
        return kotlinClass.getQualifiedName();
    }

    public Class getJavaClass() {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }
}
