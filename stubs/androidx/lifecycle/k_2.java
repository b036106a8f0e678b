// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (obfuscated name and members).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface k_2 extends HasDefaultViewModelProviderFactory {
    default ViewModelProvider.Factory g() {
        return getDefaultViewModelProviderFactory();
    }

    default CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }
}
