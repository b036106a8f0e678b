// Stand-in for androidx.lifecycle.viewmodel.compose.ViewModelKt (x = viewModel(modelClass, owner, factory, extras)).
package e2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class l_2 {
    public static ViewModel x(Class<? extends ViewModel> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, J.m_2 composer) {
        if (factory == null) {
            factory = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                    : new ViewModelProvider.NewInstanceFactory();
        }
        // This takes no key and ignores the composer, so the model is stored under the class's
        // default key.
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(modelClass);
    }
}
