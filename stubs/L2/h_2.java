// Stand-in for dagger.hilt.android.internal.managers.ServiceComponentManager.
package L2;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;

public final class h_2 {
    public final Service service;
    public Object component;

    public h_2(Service service) {
        this.service = service;
    }

    public Object d() {
        if (component == null) {
            Object application = service.getApplication();
            if (!(application instanceof N2.b_2)) {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
            }
            component = util.Closeables.entryPoint(ServiceComponentBuilderEntryPoint.class, application);
            component = ((ServiceComponentBuilderEntryPoint) component).serviceComponentBuilder().service(service).build();
        }
        return component;
    }
}
