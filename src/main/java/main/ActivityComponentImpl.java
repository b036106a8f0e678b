package main;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.auth.SessionViewModel;
import app.panel.LoginViewModel;

import dagger.hilt.android.components.ActivityComponent;

import di.SingletonComponentImpl;

import factory.ActivityEntryPoint;

import viewmodel.Builder;

/**
 * The activity's component. It names the view models that hiltViewModel() and the activity's
 * default factory build from the graph; any other class goes to the default factory.
 */
public final class ActivityComponentImpl implements ActivityComponent, ActivityEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final Activity activity;
    /** Class name to TRUE for each view model below (Hilt's view-model keys). */
    public final Map viewModelMap = new HashMap();
    /** Assisted view-model factories by class name; no view model here takes assisted arguments. */
    public final Map loaders = new HashMap();

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
        for (Object key : viewModels().keySet()) {
            viewModelMap.put(key, Boolean.TRUE);
        }
    }

    /** One provider per view model, keyed by class name; each get() builds a new view model from the graph. */
    public Map<String, Provider<? extends ViewModel>> viewModels() {
        Map<String, Provider<? extends ViewModel>> map = new LinkedHashMap<>();
        map.put(app.logs.LogViewModel.class.getName(), () -> new app.logs.LogViewModel(singletonComponent.logBufferProvider.get()));
        map.put(app.connect.TunnelService.class.getName(), () -> new app.connect.TunnelService(singletonComponent.context,
                singletonComponent.panelClientProvider.get(), singletonComponent.settingsProvider.get(),
                singletonComponent.priveFenProvider.get()));
        map.put(LoginViewModel.class.getName(), () -> new LoginViewModel(singletonComponent.sessionManagerProvider.get()));
        map.put(SessionViewModel.class.getName(), () -> new SessionViewModel(singletonComponent.sessionManagerProvider.get()));
        map.put(app.share.ui.TunnelViewModel.class.getName(), () -> new app.share.ui.TunnelViewModel(singletonComponent.context,
                singletonComponent.priveFenProvider.get(), singletonComponent.settingsProvider.get()));
        return map;
    }

    /** Fills MainActivity's injected field (Hilt's generated injector). */
    public void injectMainActivity(com.velrizo.MainActivity activity) {
        activity.updateInstaller = singletonComponent.updateInstallerProvider.get();
    }

    public Builder viewModelBuilder() {
        return this::viewModels;
    }

    @Override
    public Map viewModelKeys() {
        return viewModelMap;
    }

    @Override
    public Map viewModelLoaders() {
        return loaders;
    }
}
