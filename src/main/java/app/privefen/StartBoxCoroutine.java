/*
 * A coroutine body that brings up the libbox service for PriveFen. j runs libbox setup through
 * startGuard, points the config's experimental.cache_file.path at cache.db in the service's files
 * directory, and writes a start marker file. It then creates and starts a BoxService with a
 * PlatformBridge for the VpnService. Only after start succeeds does it store the service, the
 * VpnService and the final config on PriveFen and update the LAN-share and busy flows. The marker
 * is cleared whether start succeeds or throws. f runs a fresh copy made by h, passing Unit.
 */
package app.privefen;

import android.content.Context;

import com.velrizo.vpn.VelriZoVpnService;

import app.config.ConfigFlags;
import app.platform.PlatformBridge;

import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.SetupOptions;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.File;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;


public final class StartBoxCoroutine extends V2.i_2 implements c3.e_2 {
    public final String $config;
    public final VelriZoVpnService $service;
    public final PriveFen this$0;

    public StartBoxCoroutine(PriveFen priveFen, VelriZoVpnService velriZoVpnService, String str, T2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = priveFen;
        this.$service = velriZoVpnService;
        this.$config = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        app.tasks.u_2 coroutineScope = (app.tasks.u_2) obj;
        // h copies the captured PriveFen, service and config into a new instance bound to the
        // continuation, and that instance is run directly.
        StartBoxCoroutine startBoxCoroutine = (StartBoxCoroutine) h((T2.d_2) obj2, coroutineScope);
        Object unit = kotlin.Unit.INSTANCE;
        startBoxCoroutine.j(unit);
        return unit;
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object obj) {
        return new StartBoxCoroutine(this.this$0, this.$service, this.$config, continuation);
    }

    @Override
    public final Object j(Object obj) {
        P2.a_2.e(obj);
        PriveFen priveFen = this.this$0;
        AtomicBoolean startGuard = priveFen.startGuard;
        // Only the caller that flips startGuard from false to true runs setup. After a successful
        // setup the flag stays true, so later starts skip setup.
        if (startGuard.compareAndSet(false, true)) {
            try {
                SetupOptions options = new SetupOptions();
                options.setBasePath(this.$service.getFilesDir().getAbsolutePath());
                options.setWorkingPath(this.$service.getFilesDir().getAbsolutePath());
                options.setTempPath(this.$service.getCacheDir().getAbsolutePath());
                options.setFixAndroidStack(true);
                Libbox.setup(options);
                Z3.c_2.a.a("Libbox.setup completed: basePath=%s", options.getBasePath());
            } catch (Throwable th) {
                Z3.c_2.a.j(th, "Libbox.setup threw — continuing; some libbox features may degrade");
                // Resetting the guard lets the next start try setup again, while this start
                // carries on.
                startGuard.set(false);
            }
        }
        String config = this.$config;
        File filesDir = this.$service.getFilesDir();
        // Resolves to cache.db inside the service's files directory, for example files/cache.db.
        String absolutePath = new File(filesDir, "cache.db").getAbsolutePath();
        d3.p_2.e("getAbsolutePath(...)", absolutePath);
        // Point experimental.cache_file.path at the app's files directory when the config has that block.
        try {
            JsonObject root = A3.j_2.e(A3.c_2.d.c(config));
            JsonElement experimental = (JsonElement) root.get("experimental");
            // The rewrite happens only when both experimental and experimental.cache_file are
            // present; otherwise config stays exactly as it was passed in.
            if (experimental != null) {
                JsonObject experimentalObject = A3.j_2.e(experimental);
                JsonElement cacheFile = (JsonElement) experimentalObject.get("cache_file");
                if (cacheFile != null) {
                    Map cacheFileMap = A3.j_2.e(cacheFile);
                    JsonPrimitive pathValue = A3.j_2.a(absolutePath);
                    Map newCacheFile;
                    // A copy keeps the existing keys in order and puts path, replacing any earlier
                    // value. For example, {"enabled":true} becomes
                    // {"enabled":true,"path":".../files/cache.db"}. An empty map is replaced by a
                    // singleton map instead.
                    if (cacheFileMap.isEmpty()) {
                        newCacheFile = Collections.singletonMap("path", pathValue);
                        d3.p_2.e("singletonMap(...)", newCacheFile);
                    } else {
                        AbstractMap cacheFileCopy = new LinkedHashMap<>(cacheFileMap);
                        cacheFileCopy.put("path", pathValue);
                        newCacheFile = cacheFileCopy;
                    }
                    JsonObject cacheFileObject = new JsonObject(newCacheFile);
                    Map newExperimental;
                    // The same copy-and-put step rebuilds experimental and then the root, because
                    // the parsed JsonObject maps are read-only.
                    if (experimentalObject.isEmpty()) {
                        newExperimental = Collections.singletonMap("cache_file", cacheFileObject);
                        d3.p_2.e("singletonMap(...)", newExperimental);
                    } else {
                        AbstractMap experimentalCopy = new LinkedHashMap<>(experimentalObject);
                        experimentalCopy.put("cache_file", cacheFileObject);
                        newExperimental = experimentalCopy;
                    }
                    JsonObject experimentalUpdated = new JsonObject(newExperimental);
                    Map newRoot;
                    if (root.isEmpty()) {
                        newRoot = Collections.singletonMap("experimental", experimentalUpdated);
                        d3.p_2.e("singletonMap(...)", newRoot);
                    } else {
                        LinkedHashMap rootCopy = new LinkedHashMap<>(root);
                        rootCopy.put("experimental", experimentalUpdated);
                        newRoot = rootCopy;
                    }
                    // config is replaced only on this path, by rendering newRoot's entries through
                    // Q2.q_2.g0 with a comma separator between "{" and "}".
                    config = Q2.q_2.g0((Iterable) newRoot.entrySet(), ",", "{", "}", new A3.k_2(1), 24);
                }
            }
        } catch (Throwable th) {
            // Anything thrown while reading or rebuilding the JSON is logged, and the unmodified
            // config is used.
            Z3.c_2.a.j(th, "rewriteCacheFilePath: parse failed, leaving config as-is");
        }
        Context applicationContext = this.$service.getApplicationContext();
        d3.p_2.e("getApplicationContext(...)", applicationContext);
        // length counts the chars of the config after the rewrite, and the marker records it as
        // configBytes.
        int length = config.length();
        try {
            File file = new File(applicationContext.getFilesDir(), "privefen");
            // If the privefen folder neither exists nor can be created, no marker is written and
            // the start continues.
            if (file.exists() || file.mkdirs()) {
                File file2 = new File(file, "libbox-start.marker");
                StringBuilder sb = new StringBuilder();
                sb.append("unixMillis=");
                sb.append(System.currentTimeMillis());
                sb.append("; threadName=");
                sb.append(Thread.currentThread().getName());
                sb.append("; configBytes=");
                sb.append(length);
                // The marker text is a single line, for example unixMillis=…; threadName=…;
                // configBytes=1234.
                l0.f_2.D0(file2, sb.toString(), l3.a_2.a);
            }
        } catch (Throwable th2) {
            // A marker failure is logged and never stops the start.
            Z3.c_2.a.b(th2, "writeStartMarker failed (non-fatal)");
        }
        try {
            Z3.a_2 logger = Z3.c_2.a;
            logger.a("PriveFen.start: newService(configJson, platformInterface)");
            PlatformBridge platformBridge = new PlatformBridge(this.$service);
            BoxService boxService = Libbox.newService(config, platformBridge);
            logger.a("PriveFen.start: starting service");
            // The bridge fields are assigned only after start() returns. A throwing newService or
            // start leaves the previous state untouched and propagates to the caller; a throwing
            // start closes the new service first.
            try {
                boxService.start();
            } catch (Throwable th) {
                boxService.close();
                throw th;
            }
            priveFen.boxService = boxService;
            priveFen.vpnService = this.$service;
            priveFen.configJson = config;
            // The LAN-share flow is seeded from the LAN-share inbound in the final config, before the
            // busy flow turns true.
            priveFen.lanShareFlow.setValue(ConfigFlags.hasLanShareInbound(config));
            // busyFlow turns true only after boxService, vpnService, configJson and lanShareFlow
            // are all set.
            priveFen.busyFlow.setValue(Boolean.TRUE);
            logger.e("PriveFen: service started");
            return kotlin.Unit.INSTANCE;
        } finally {
            // This runs on both success and failure, so the marker outlives only a start that
            // never reached this point.
            Context applicationContext2 = this.$service.getApplicationContext();
            d3.p_2.e("getApplicationContext(...)", applicationContext2);
            priveFen.clearStartMarker(applicationContext2);
        }
    }
}
