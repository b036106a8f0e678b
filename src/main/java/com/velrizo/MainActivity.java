/*
 * Android activity whose creation runs in a fixed order. First it sets up the base activity and,
 * when the Application is a ComponentManager, looks up a retained view model. It then switches the
 * window to edge-to-edge through an implementation chosen by API level, starts collecting
 * update-installer events in the lifecycle scope, checks for updates and installs the Compose
 * content. Component access goes through a lazily created ComponentHolder guarded by a lock, and
 * view models come from a Hilt factory wrapped around the default one. The view-model holder's
 * extras are set on creation and cleared on destroy.
 */
package com.velrizo;

import activity.BaseActivity;
import activity.DarkModeDetectors;
import activity.EdgeToEdgeApi21;
import activity.EdgeToEdgeApi26;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.SystemBarDefaults;
import activity.SystemBarStyle;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import compat.EdgeToEdgeImpl;
import compat.ViewModelLoader;

import component.ActivityViewModel;
import component.ComponentHolder;

import compose.ComposableContent;

import contextaware.ContextHelper;

import di.ComponentManager;

import factory.ActivityEntryPoint;
import factory.HiltViewModelFactory;
import factory.RetainedComponentFactory;

import flow.SavedStateHandleHolder;

import app.functions.UnaryFunction;

import holder.HiltMapHolder;

import lang.ClassRef;
import lang.Reflection;

import layout.LayoutDefaults;

import main.ActivityComponentImpl;
import main.ContextListener;
import main.MainContent;

import app.ui.PanelComposables;

import app.update.UpdateInstaller;
import app.update.UpdateScheduler;
import app.vpn.flow.ActionDispatcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import util.Closeables;

import viewmodel.Builder;

import java.util.Objects;

/**
 * Hosts the Compose UI and runs the update check on start and on every new intent.
 */
public final class MainActivity extends BaseActivity implements ComponentManager {
    /**
     * Its events are collected by the coroutine launched in onCreate, so it must be non-null by
     * the time that coroutine runs.
     */
    public UpdateInstaller updateInstaller;
    /**
     * Stays null when the Application is not a ComponentManager, which is why onDestroy checks it
     * before use.
     */
    public SavedStateHandleHolder viewModelHolder;
    public volatile ComponentHolder componentHolder;
    public final Object lock = new Object();
    public boolean initialized = false;

    /**
     * Registers a ContextListener with the base class's context helper, so it also runs once a
     * context becomes available.
     */
    public MainActivity() {
        ContextListener listener = new ContextListener(this);
        ContextHelper helper = contextHelper;
        // Run the listener right away if a context is already attached, then keep it registered.
        BaseActivity context = helper.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        helper.listeners.add(listener);
    }

    /**
     * Delegates to the lazily created ComponentHolder, which is created on the first call.
     */
    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory in a HiltViewModelFactory built from the activity
        // component's view-model builder, view-model map and loaders. requireNonNull makes a
        // missing default factory fail here rather than inside the wrapper.
        ViewModelProvider.Factory delegateFactory = (ViewModelProvider.Factory) defaultFactory.getValue();
        ActivityComponentImpl activityComponent =
            (ActivityComponentImpl) Closeables.entryPoint(ActivityEntryPoint.class, this);
        Builder viewModelFactoryBuilder = activityComponent.viewModelBuilder();
        HiltMapHolder factoryEntryPoint = new HiltMapHolder(activityComponent.viewModelMap, activityComponent.loaders);
        return new HiltViewModelFactory(viewModelFactoryBuilder, Objects.requireNonNull(delegateFactory), factoryEntryPoint);
    }

    /**
     * Double-checked creation: the volatile read skips the lock once the holder exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public final ComponentHolder componentHolder() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    public final void setUpViewModel(Bundle savedInstanceState) {
        // The base onCreate runs here, before any view-model lookup, because onCreate calls this
        // method instead of calling super directly.
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManager) {
            // componentHolder().delegate is itself a ComponentHolder: its activity owns the
            // ViewModelStore and extras, and its delegate is the activity given to the factory.
            ComponentHolder retainedManager = (ComponentHolder) componentHolder().delegate;
            BaseActivity storeOwner = retainedManager.activity;
            BaseActivity creationActivity = (BaseActivity) retainedManager.delegate;
            RetainedComponentFactory factory = new RetainedComponentFactory(1, creationActivity);
            ViewModelStore store = storeOwner.getViewModelStore();
            CreationExtras extras = storeOwner.getDefaultViewModelCreationExtras();
            ViewModelLoader provider = new ViewModelLoader(store, factory, extras);
            ClassRef modelClass = Reflection.classOf(ActivityViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // A null qualified name means a local or anonymous class, which cannot form a store
            // key, so it is rejected.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key uses the same format as ViewModelProvider's default key, the fixed prefix
            // followed by the qualified class name.
            SavedStateHandleHolder instance = ((ActivityViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).holder;
            viewModelHolder = instance;
            // Extras are filled only when absent. A retained holder whose extras onDestroy cleared
            // therefore gets this instance's extras again.
            if (instance.extras == null) {
                instance.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setUpViewModel(savedInstanceState);
        // Two styles share one dark-mode detector: one is fully transparent (scrims 0 and 0), the
        // other uses the default light and dark scrims.
        UnaryFunction detectDarkMode = DarkModeDetectors.detectDarkMode;
        SystemBarStyle transparentStyle = new SystemBarStyle(0, 0, detectDarkMode);
        int lightScrim = SystemBarDefaults.lightScrim;
        int darkScrim = SystemBarDefaults.darkScrim;
        SystemBarStyle scrimStyle = new SystemBarStyle(lightScrim, darkScrim, detectDarkMode);

        View decorView = this.getWindow().getDecorView();
        Resources defaultResources = decorView.getResources();
        // Both flags are computed the same way, by the detector applied to the decor view's
        // resources.
        boolean statusBarIsDark = (Boolean) detectDarkMode.apply(defaultResources);
        Resources scrimResources = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) detectDarkMode.apply(scrimResources);
        EdgeToEdgeImpl impl;
        // Picks the newest implementation whose minimum level the device meets. For example, API
        // 27 gets EdgeToEdgeApi26 and anything below 26 gets EdgeToEdgeApi21.
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 30) {
            impl = new EdgeToEdgeApi30();
        } else if (apiLevel >= 29) {
            impl = new EdgeToEdgeApi29();
        } else if (apiLevel >= 28) {
            impl = new EdgeToEdgeApi28();
        } else if (apiLevel >= 26) {
            impl = new EdgeToEdgeApi26();
        } else {
            impl = new EdgeToEdgeApi21();
        }
        Window window = this.getWindow();
        // setUp gets both styles and both dark flags; after that, the cutout mode is adjusted on
        // the same window.
        impl.setUp(transparentStyle, scrimStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        impl.adjustLayoutInDisplayCutoutMode(window);

        // The installer's events are collected while the activity lives: a consent request starts
        // the system's install screen, the other events are logged.
        app.tasks.Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, completion) ->
                updateInstaller.events.collect(new ActionDispatcher((CoroutineScope) scope, this), (Continuation) completion), 3);
        // Runs on every creation; onNewIntent repeats it for intents delivered to an activity that
        // already exists.
        UpdateScheduler.check(this);
        Intent launchIntent = getIntent();
        // A missing intent or missing extra gives false, so the update dialog opens only when the
        // intent explicitly sets intent_open_update_dialog to true.
        boolean openUpdateDialog = launchIntent != null && launchIntent.getBooleanExtra("intent_open_update_dialog", false);

        MainContent mainContent = new MainContent(this, openUpdateDialog, 1);
        ComposableContent content = new ComposableContent(260125699, mainContent, true);

        ViewGroup viewGroup = this.getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = viewGroup.getChildAt(0);
        ComposeView composeView;
        // After an earlier setContent, the content view's first child is already a ComposeView.
        // Reusing it replaces its content instead of stacking a second view.
        if (firstChild instanceof ComposeView) {
            composeView = (ComposeView) firstChild;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);

            // Owner tags go on the decor view before setContentView attaches the new ComposeView,
            // and only where none is found, so owners set earlier are kept.
            View rootView = this.getWindow().getDecorView();

            if (O_2.e(rootView) == null) {
                O_2.i(rootView, this);
            }
            if (O_2.f(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (PanelComposables.findViewTreeSavedStateRegistryOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(newComposeView, LayoutDefaults.defaultLayoutParams);
        }
    }

    /**
     * Clears the holder's extras so they no longer refer to this instance's creation extras;
     * setUpViewModel refills them on the next creation.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    /**
     * setIntent makes later getIntent calls return the new intent; the update check then runs
     * again.
     */
    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        setIntent(newIntent);
        UpdateScheduler.check(this);
    }
}
