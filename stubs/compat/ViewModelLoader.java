// Stand-in for androidx.lifecycle.ViewModelProvider(store, factory, extras); hands on to the real provider.
package compat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import lang.ClassRef;

public class ViewModelLoader {
    public final ViewModelProvider provider;

    public ViewModelLoader(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public Object get(ClassRef modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.getJavaClass());
    }
}
