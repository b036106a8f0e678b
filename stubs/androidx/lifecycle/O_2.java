// Stand-in for merged androidx.lifecycle helpers (ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner, viewModelScope).
package androidx.lifecycle;

import android.view.View;

public final class O_2 {
    public static Object e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void i(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static Object f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
