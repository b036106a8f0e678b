// Stand-in for androidx.activity.ComponentActivity (view-model store, default factory and extras, context-aware helper).
package activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import contextaware.ContextHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseActivity extends androidx.core.app.ComponentActivity
        implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, g0_2, k_2, c.o_2 {
    public final ContextHelper contextHelper = new ContextHelper();
    /**
     * ComponentActivity's default factory is a SavedStateViewModelFactory, but this stub uses the
     * plain AndroidViewModelFactory instead.
     */
    public final Lazy defaultFactory = LazyKt.lazy(() -> ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
    private ViewModelStore viewModelStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) defaultFactory.getValue();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application is put in here, while ComponentActivity also adds the saved-state
        // and store owners and, when the intent has extras, default arguments.
        MutableCreationExtras extras = new MutableCreationExtras();
        Application application = getApplication();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        return extras;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contextHelper.context = null;
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
    }

    private final java.util.List<Launcher> launchers = new java.util.ArrayList<>();

    /** ActivityResultRegistry.register: a launcher whose result reaches its current callback. */
    public Launcher register() {
        // Request codes here run 1, 2, 3 in registration order, whereas the real registry picks
        // random ones.
        Launcher launcher = new Launcher(this, launchers.size() + 1);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode > 0 && requestCode <= launchers.size()) {
            launchers.get(requestCode - 1).onResult.g(new app.ui.PermissionResult(resultCode, data));
        }
    }

    public static final class Launcher extends app.activity.ResultLauncher {
        public final android.app.Activity host;
        public final int requestCode;
        public c3.c_2 onResult;

        Launcher(android.app.Activity host, int requestCode) {
            this.host = host;
            this.requestCode = requestCode;
        }

        @Override
        public void launch(android.content.Intent intent) {
            host.startActivityForResult(intent, requestCode);
        }
    }
}
