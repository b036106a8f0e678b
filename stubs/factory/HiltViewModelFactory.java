// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory: Hilt view models from the graph, others from the delegate.
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import javax.inject.Provider;

import holder.HiltMapHolder;

import viewmodel.Builder;

public final class HiltViewModelFactory extends K2.f_2 {
    public final Builder builder;
    public final ViewModelProvider.Factory delegate;
    public final HiltMapHolder maps;

    public HiltViewModelFactory(Builder builder, ViewModelProvider.Factory delegate, HiltMapHolder maps) {
        this.builder = builder;
        this.delegate = delegate;
        this.maps = maps;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        String key = modelClass.getName();
        if (!maps.keys.containsKey(key)) {
            return delegate.create(modelClass, extras);
        }
        // Unlike Hilt, no view-model component or SavedStateHandle is built from the extras, and
        // the provider is taken straight from the built map.
        Provider provider = (Provider) builder.build().get(key);
        if (provider == null) {
            provider = (Provider) maps.loaders.get(key);
        }
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + key
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (T) provider.get();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, m1.a_2.b);
    }
}
