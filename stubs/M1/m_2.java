// Stand-in for androidx.lifecycle ViewModelProviderImpl (store, factory, extras); hands on to the real ViewModelProvider.
package M1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class m_2 {
    public final ViewModelProvider provider;

    public m_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public Object A(d3.h_2 modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.getJClass());
    }
}
