/*
 * ViewModel that keeps ViewModelStore objects under String keys. When it is cleared, it empties
 * every store and then the map itself. toString lists the keys.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements NavStateOwner {
    public static final NavViewModelProvider Companion = new NavViewModelProvider();
    public static final NavViewModelFactory FACTORY = new NavViewModelFactory();
    public final LinkedHashMap viewModelStores = new LinkedHashMap();



    @Override
    public final void onCleared() {
        // Each store is cleared first so the view models it holds get their own onCleared before
        // the stores are dropped.
        for (Object store : this.viewModelStores.values()) {
            ((ViewModelStore) store).clear();

        }
        this.viewModelStores.clear();

    }



    @Override
    public final String toString() {
        // For keys "a" and "b" this produces "NavControllerViewModel{<identity hash in hex>}
        // ViewModelStores (a, b)".
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        final Iterator it = this.viewModelStores.keySet().iterator();

        while (it.hasNext()) {
            final String key = (String) it.next();
            sb.append(key);
            // The separator goes only between keys, so a single key yields "(a)" and an empty map
            // yields "()".
            if (it.hasNext()) {
                sb.append(", ");
            }

        }
        sb.append(')');
        String result = sb.toString();
        d3.p_2.e("sb.toString()", result);
        return result;
    }
}
