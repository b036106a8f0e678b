// Stand-in for dagger.hilt.EntryPoints.get (argument order swapped).
package util;

import di.ComponentManager;

public class Closeables {
    public static Object entryPoint(Class entryPoint, Object component) {
        if (component instanceof ComponentManager) {
            return entryPoint.cast(((ComponentManager) component).generatedComponent());
        }
        if (component instanceof N2.b_2) {
            return entryPoint.cast(((N2.b_2) component).d());
        }
        return entryPoint.cast(component);
    }
}
