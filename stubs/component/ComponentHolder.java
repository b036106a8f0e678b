// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager; its delegate plays ActivityRetainedComponentManager.
package component;

import android.app.Activity;

import activity.BaseActivity;

import compat.ViewModelLoader;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;

import di.ComponentManager;

import factory.RetainedComponentFactory;

import lang.ClassRef;
import lang.Reflection;

public final class ComponentHolder implements ComponentManager {
    public final BaseActivity activity;
    public final Object delegate;
    public volatile Object component;
    public final Object lock = new Object();

    public ComponentHolder(Activity activity) {
        this.activity = (BaseActivity) activity;
        this.delegate = new ComponentHolder((BaseActivity) activity, activity);
    }

    public ComponentHolder(BaseActivity viewModelStoreOwner, Object creationContext) {
        this.activity = viewModelStoreOwner;
        this.delegate = creationContext;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        // When the application is the plain Application class, Hilt's message asks about the
        // manifest's android:name attribute instead; this stub always reports the class it found.
        if (!(activity.getApplication() instanceof ComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                    + activity.getApplication().getClass());
        }
        if (delegate instanceof ComponentHolder) {
            Object retained = ((ComponentHolder) delegate).generatedComponent();
            return ((ActivityComponentBuilderEntryPoint) retained).activityComponentBuilder().activity(activity).build();
        }
        ViewModelLoader loader = new ViewModelLoader(activity.getViewModelStore(),
                new RetainedComponentFactory(1, (BaseActivity) delegate), activity.getDefaultViewModelCreationExtras());
        ClassRef modelClass = Reflection.classOf(ActivityViewModel.class);
        return ((ActivityViewModel) loader.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelClass.getQualifiedName()))).component;
    }
}
