package com.velrizo;

import android.app.Application;

import di.ComponentManager;
import di.SingletonComponentImpl;

/**
 * The base class Hilt would generate for VelriZoApp: it owns the application's component and fills
 * the application's injected fields before its onCreate body runs.
 */
public abstract class Hilt_VelriZoApp extends Application implements ComponentManager, N2.b_2 {
    private volatile SingletonComponentImpl component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new SingletonComponentImpl(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object d() {
        return generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((SingletonComponentImpl) generatedComponent()).injectVelriZoApp((VelriZoApp) this);
        }
        super.onCreate();
    }
}
