package app.di;

import android.content.Context;

import app.clash.ClashClient;

import javax.inject.Provider;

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
    public final Provider<ClashClient> clashClientProvider;

    public ComponentGraph(Context context) {
        this.context = context;
        this.logBufferProvider = singleton(LogBuffer::new);
        this.appLogTreeProvider = singleton(() -> new AppLogTree(logBufferProvider.get()));
        this.settingsProvider = singleton(() -> new SettingsStore(context));
        this.clashClientProvider = singleton(ClashClient::new);
    }

    public static <T> Provider<T> singleton(dagger.internal.Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
