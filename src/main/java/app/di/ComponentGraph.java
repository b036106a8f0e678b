package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.auth.PanelClient;
import app.auth.SecureStore;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;

import app.privefen.SettingsStore;

import logging.AppLogTree;

import r2.LogBuffer;

/**
 * The application-wide object graph (what Hilt generates as the singleton component). Each field is
 * a provider; singletons are wrapped so every reader gets the same instance. A class enters the graph
 * as one provider field here, built from the providers it depends on.
 */
public class ComponentGraph {
    public final Context context;
    public final Provider<LogBuffer> logBufferProvider;
    public final Provider<AppLogTree> appLogTreeProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<SecureStore> secureStoreProvider;
    public final Provider<PanelClient> panelClientProvider;

    public ComponentGraph(Context context) {
        this.context = context;
        this.logBufferProvider = singleton(LogBuffer::new);
        this.appLogTreeProvider = singleton(() -> new AppLogTree(logBufferProvider.get()));
        this.settingsProvider = singleton(() -> new SettingsStore(context));
        this.secureStoreProvider = singleton(() -> new SecureStore(context));
        this.panelClientProvider = singleton(() -> new PanelClient(Json.Default, new OkHttpClient(), secureStoreProvider.get()));
    }

    public static <T> Provider<T> singleton(dagger.internal.Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
