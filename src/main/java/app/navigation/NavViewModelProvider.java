package app.navigation;

import androidx.lifecycle.ViewModelStore;

public final class NavViewModelProvider {
    /**
     * Builds an M1.m_2 over the given store with FACTORY and m1.a_2.b. It then fetches the view
     * model under the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
     * class's canonical name.
     */
    public static NavControllerViewModel get(final ViewModelStore viewModelStore) {
        NavViewModelFactory factory = NavControllerViewModel.FACTORY;
        m1.a_2 empty = m1.a_2.b;
        d3.p_2.f("factory", factory);
        d3.p_2.f("defaultCreationExtras", empty);
        final M1.m_2 viewModelProvider = new M1.m_2(viewModelStore, factory, empty);

        d3.h_2 kClass = d3.C_2.a(NavControllerViewModel.class);
        final String canonicalName = kClass.b();
        // A null name from kClass.b() is rejected with IllegalArgumentException before any lookup.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (NavControllerViewModel) viewModelProvider.A(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }
}
