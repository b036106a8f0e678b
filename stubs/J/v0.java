// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the provided composition locals in force.
package J;

import androidx.compose.runtime.CompositionLocal;
import java.util.HashMap;

public class v0 implements runtime.CompositionLocalMap, runtime.LocalMap, runtime.LocalsMap, app.runtime.LocalMap,
        app.runtime.LocalValueMap {
    public static final v0 EMPTY = new v0(new HashMap<>());
    final HashMap<Object, Object> values;

    v0(HashMap<Object, Object> values) {
        this.values = values;
    }

    public v0 plus(CompositionLocal<?> local, Object value) {
        // Copies every entry per plus; the real persistent map shares structure instead.
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new v0(copy);
    }

    public Object get(CompositionLocal<?> local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
