/*
 * Runs app startup components found through a metadata bundle, creating each one once, after its
 * dependencies. discoverAndInitialize picks class names whose bundle value equals a string
 * resource and keeps those implementing StartupComponent. initializeComponent then builds each one
 * reflectively, recursing into its dependencies first and caching every created result in
 * initializedComponents. One shared in-progress set is passed through the recursion to spot
 * cycles, and a single process-wide instance comes from getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceUtils;

public final class AppInitializer {
    /**
     * Guards the first creation of the shared instance.
     */
    public static final Object LOCK = new Object();

    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Only the application context is kept, and every component's create call receives it.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the unlocked read covers the common case, and the second read
        // under LOCK stops two threads from both creating an instance; the context passed in later
        // calls is ignored.
        AppInitializer appInitializer = instance;
        if (appInitializer == null) {
            synchronized (LOCK) {
                appInitializer = instance;
                if (appInitializer == null) {
                    appInitializer = new AppInitializer(context);
                    instance = appInitializer;
                }
            }
        }
        return appInitializer;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        final String initializerValue = this.appContext.getString(com.velrizo.R.string.androidx_startup);
        // A null bundle discovers nothing and initializes nothing.
        if (bundle != null) {
            try {
                final HashSet initializing = new HashSet();
                Iterator keyIterator = bundle.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    // Only keys whose string value equals the resource are loaded as classes;
                    // other entries, including non-string values, are skipped.
                    if (initializerValue.equals(bundle.getString(key, null))) {
                        Class<StartupComponent> componentType = StartupComponent.class;
                        // An unknown class name aborts discovery with UnsupportedConfigException;
                        // classes that do not implement StartupComponent are ignored.
                        Class<?> discovered = Class.forName(key);
                        if (componentType.isAssignableFrom(discovered)) {
                            this.discoveredClasses.add(discovered);
                        }
                    }
                }
                Iterator classIterator = this.discoveredClasses.iterator();
                while (classIterator.hasNext()) {
                    // Components start in hash-set order, but the recursion always creates a
                    // component's dependencies before the component itself.
                    initializeComponent((Class) classIterator.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new UnsupportedConfigException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean tracingEnabled = TraceUtils.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(TraceUtils.sectionName(component.getSimpleName()));
            }
            // A component already in progress means a dependency loop: if A needs B and B needs A,
            // creating A adds A, then B's request finds A in the set. The exception is thrown
            // inside B's try, so it reaches the caller wrapped in UnsupportedConfigException.
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            Object result;
            // Components that were already created return the cached result without being
            // constructed again.
            if (!this.initializedComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a declared no-argument constructor; any failure here, in a dependency
                    // or in create is wrapped in UnsupportedConfigException.
                    Constructor<?> declaredConstructor = component.getDeclaredConstructor(new Class[0]);
                    StartupComponent startupComponent = (StartupComponent) declaredConstructor.newInstance(new Object[0]);
                    List dependencies = startupComponent.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!this.initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = startupComponent.create(this.appContext);
                    // The component leaves the in-progress set only after success and is then
                    // cached, so later requests reuse the result.
                    initializing.remove(component);
                    this.initializedComponents.put(component, result);
                } catch (Throwable th) {
                    throw new UnsupportedConfigException(th);
                }
            } else {
                result = this.initializedComponents.get(component);
            }
            return result;
        } finally {
            // Ends the section unconditionally, also when tracing was not enabled.
            Trace.endSection();
        }
    }
}
