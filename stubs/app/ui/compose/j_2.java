// Stand-in for androidx.lifecycle JvmViewModelProviders.createViewModel (no-argument constructor).
package app.ui.compose;

public final class j_2 {
    public static androidx.lifecycle.V_2 m(Class modelClass) {
        try {
            return (androidx.lifecycle.V_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
