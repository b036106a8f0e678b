package di;

import android.app.Service;

import app.di.ComponentWrapper;

/** The component of one service (tile or VPN service); its providers are the singleton graph's. */
public final class ComponentImpl extends ComponentWrapper
        implements dagger.hilt.android.components.ServiceComponent, privefen.TileComponent, app.privefen.ServiceComponent {
    public final SingletonComponentImpl singletonComponent;
    public final Service service;

    public ComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
        super(singletonComponent);
        this.singletonComponent = singletonComponent;
        this.service = service;
    }
}
