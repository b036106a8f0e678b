/*
 * Builds the application-wide object graph once from a Context. Every field wraps its factory in a
 * memoizing provider, so the first get() builds the object and later calls return that same
 * instance. Factories reach their dependencies by calling other providers' get(), so a whole chain
 * is built only when something first asks for its top. For example, sessionManagerProvider.get()
 * first builds the secure store, panel client, settings store and PriveFen if they do not exist
 * yet. This class wires only those factories; the objects it creates do all the real work.
 */
package app.di;

import android.content.Context;

import app.clash.ClashClient;

import javax.inject.Provider;

import app.auth.SecureStore;
import app.diagnostics.DiagPoster;
import app.diagnostics.DiagUploader;
import app.diagnostics.PanicHandler;
import app.auth.PanelClient;
import app.auth.SessionManager;
import app.privefen.PriveFen;
import app.privefen.SettingsStore;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;



import logging.AppLogTree;

import logs.LogBuffer;

/**
 * The application-wide object graph (what Hilt generates as the singleton component). Each field is
 * a provider; singletons are wrapped so every reader gets the same instance. A class enters the graph
 * as one provider field here, built from the providers it depends on.
 */
public class ComponentGraph {
    public final Context context;
    public final Provider<LogBuffer> logBufferProvider;
    public final Provider<AppLogTree> appLogTreeProvider;
    public final Provider<app.json.Config> jsonProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<SecureStore> secureStoreProvider;
    public final Provider<PanicHandler> panicHandlerProvider;
    public final Provider<DiagPoster> diagPosterProvider;
    public final Provider<DiagUploader> diagUploaderProvider;
    public final Provider<app.update.UpdateInstaller> updateInstallerProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<PanelClient> panelClientProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<app.update.VersionClient> versionClientProvider;
    public final Provider<app.privefen.PriveFen> priveFenProvider;
    public final Provider<app.diagnostics.BundleCollector> bundleCollectorProvider;
    public final Provider<app.diagnostics.DiagnosticsReporter> diagnosticsProvider;
    public final Provider<app.update.UpdateSchedulerHolder> updateSchedulerProvider;
    public final Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider;
    public final Provider<ClashClient> clashClientProvider;

    /**
     * Java requires a final field to be assigned before a lambda can name it, so each provider
     * must be assigned above every factory that calls it.
     */
    public ComponentGraph(Context context) {
        this.context = context;
        this.logBufferProvider = singleton(LogBuffer::new);
        this.appLogTreeProvider = singleton(() -> new AppLogTree(logBufferProvider.get()));
        this.jsonProvider = singleton(() -> new app.json.Config(kotlinx.serialization.json.JsonKt.Json(
                kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1) new A3.k_2(13))));
        this.httpClientProvider = singleton(OkHttpClient::new);
        this.secureStoreProvider = singleton(() -> new SecureStore(context));
        this.panicHandlerProvider = singleton(() -> new PanicHandler(context));
        this.diagPosterProvider = singleton(() -> new DiagPoster(jsonProvider.get(), httpClientProvider.get(),
                secureStoreProvider.get()));
        this.diagUploaderProvider = singleton(() -> new DiagUploader(context, diagPosterProvider.get()));
        this.updateInstallerProvider = singleton(() -> new app.update.UpdateInstaller(context));
        this.settingsProvider = singleton(() -> new SettingsStore(context));
        // The panel client builds its own OkHttpClient rather than reading httpClientProvider, so
        // it does not share that provider's client.
        this.panelClientProvider = singleton(() -> new PanelClient(Json.Default, new OkHttpClient(), secureStoreProvider.get()));
        this.priveFenProvider = singleton(() -> new app.privefen.PriveFen(panelClientProvider.get(), settingsProvider.get()));
        this.sessionManagerProvider = singleton(() -> new SessionManager(secureStoreProvider.get(), panelClientProvider.get(),
                settingsProvider.get(), priveFenProvider.get()));
        this.versionClientProvider = singleton(() -> new app.update.VersionClient(panelClientProvider.get()));
        this.bundleCollectorProvider = singleton(() -> new app.diagnostics.BundleCollector(context, logBufferProvider.get(),
                priveFenProvider.get(), secureStoreProvider.get()));
        this.diagnosticsProvider = singleton(() -> new app.diagnostics.DiagnosticsReporter(bundleCollectorProvider.get(),
                diagUploaderProvider.get()));
        this.updateSchedulerProvider = singleton(app.update.UpdateSchedulerHolder::new);
        // Each call to this assisted factory creates a new worker from the parameters WorkManager
        // supplies. versionClientProvider is singleton-wrapped, so every worker gets the same
        // VersionClient.
        androidx.hilt.work.HiltWorkerFactory.WorkerAssistedFactory updateChecker = (appContext, parameters) ->
                new com.velrizo.update.UpdateCheckerWorker(appContext, parameters, versionClientProvider.get());
        // The factory map is keyed by the worker's class name, which is how HiltWorkerFactory
        // finds the assisted factory for a worker class.
        this.workerFactoryProvider = singleton(() -> new androidx.hilt.work.HiltWorkerFactory(
                java.util.Collections.singletonMap(com.velrizo.update.UpdateCheckerWorker.class.getName(), () -> updateChecker)));
        this.clashClientProvider = singleton(ClashClient::new);
    }

    /**
     * Dagger's DoubleCheck runs the wrapped factory at most once, even when several threads call
     * get() at the same time.
     */
    public static <T> Provider<T> singleton(dagger.internal.Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
