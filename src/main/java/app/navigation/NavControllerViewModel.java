package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Holds one ViewModelStore per string key in insertion order, so toString lists keys in the order
 * they were added.
 */
public final class NavControllerViewModel extends ViewModel implements NavStateOwner {
    public static final NavViewModelProvider Companion = new NavViewModelProvider();
    public static final NavViewModelFactory FACTORY = new NavViewModelFactory();
    public final LinkedHashMap viewModelStores = new LinkedHashMap();



    @Override
    public final void onCleared() {
        // Each held store is cleared before the map is emptied, so its view models are cleared,
        // not just dropped.
        LinkedHashMap linkedHashMap = this.viewModelStores;
        final Collection values = linkedHashMap.values();

        for (Object obj : values) {
            ((ViewModelStore) obj).clear();

        }
        linkedHashMap.clear();

    }



    @Override
    public final String toString() {
        // Output looks like "NavControllerViewModel{1a2b3c} ViewModelStores (a, b)"; an empty map
        // gives "()".
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        final Iterator it = this.viewModelStores.keySet().iterator();

        while (it.hasNext()) {
            final Object next = it.next();
            final String str = (String) next;
            sb.append(str);
            if (it.hasNext()) {
                sb.append(", ");
            }

        }
        sb.append(')');
        String sb2 = sb.toString();
        d3.p_2.e("sb.toString()", sb2);
        return sb2;
    }
}
