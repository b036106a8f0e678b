package di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;

import app.di.ComponentGraph;

import privefen.ApplicationComponent;

/**
 * The application's singleton component: the graph plus the builders of activity and service
 * components that Hilt's managers ask it for.
 */
public final class SingletonComponentImpl extends ComponentGraph
        implements ApplicationComponent, ActivityComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint {

    /** BootCompletedReceiver's name for the settings provider. */
    public final javax.inject.Provider<app.privefen.SettingsStore> settingsStoreProvider;

    public SingletonComponentImpl(Context context) {
        super(context);
        this.settingsStoreProvider = settingsProvider;
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = service;
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ComponentImpl(SingletonComponentImpl.this, service);
            }
        };
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new main.ActivityComponentImpl(SingletonComponentImpl.this, activity);
            }
        };
    }
}
