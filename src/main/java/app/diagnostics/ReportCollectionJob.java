/*
 * Assembles one DiagnosticReport from a BundleCollector, one section at a time. f builds a fresh
 * job through h and runs j, where all the work happens. Each section (system, network, tunnel,
 * ralsavo, app_logs, crash) is gathered in its own try/catch. A collector that throws is logged
 * under its section name and leaves that field null, so the rest of the report is still built. The
 * app version, busy flag and pid fall back quietly to "unknown", false and null.
 */
package app.diagnostics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velrizo.diagnostics.dto.CrashInfo;
import com.velrizo.diagnostics.dto.DiagnosticReport;
import com.velrizo.diagnostics.dto.NetworkInfo;
import com.velrizo.diagnostics.dto.RalsaVoInfo;
import com.velrizo.diagnostics.dto.SystemInfo;
import com.velrizo.diagnostics.dto.TunnelInfo;

import java.util.List;

public final class ReportCollectionJob extends V2.i_2 implements c3.e_2 {
    public final BundleCollector collector;
    public final String triggerReason;
    public final String userDescription;

    public ReportCollectionJob(BundleCollector bundleCollector, String triggerReason, String userDescription, T2.d_2 continuation) {
        super(2, continuation);

        this.collector = bundleCollector;
        this.triggerReason = triggerReason;
        this.userDescription = userDescription;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Makes a copy bound to obj2 as its continuation and runs it with Unit; obj is cast, but h
        // does not use it.
        return ((ReportCollectionJob) h((T2.d_2) obj2, (app.tasks.u_2) obj)).j(kotlin.Unit.INSTANCE);

    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object obj) {
        // Every copy keeps the same collector, trigger reason and user description.
        return new ReportCollectionJob(this.collector, this.triggerReason, this.userDescription, continuation);

    }

    @Override
    public final Object j(Object obj) {
        final Q2.y_2 emptyList = Q2.y_2.f;
        P2.a_2.e(obj);
        final BundleCollector bundleCollector = this.collector;
        final Context context = bundleCollector.context;
        String appVersion = "unknown";
        try {
            final PackageManager packageManager = context.getPackageManager();
            final int sdkInt = Build.VERSION.SDK_INT;
            // Android 13 and newer take the PackageInfoFlags overload, and older releases use the
            // int-flag form; both pass no extra flags.
            final PackageInfo packageInfo = sdkInt >= Build.VERSION_CODES.TIRAMISU ? packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L)) : packageManager.getPackageInfo(context.getPackageName(), 0);
            // A null versionName becomes "0.0.0", so the result reads "0.0.0+57" rather than
            // "null+57".
            String versionName = "0.0.0";
            final String packageVersionName = packageInfo.versionName;
            if (packageVersionName != null) {
                versionName = packageVersionName;
            }
            // getLongVersionCode exists only from API 28; earlier releases read the int
            // versionCode field instead.
            final long longVersionCode = sdkInt >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            // The version is the name, a plus sign, then the code: "1.4.2" with code 57 gives
            // "1.4.2+57".
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(versionName);
            stringBuilder.append('+');
            stringBuilder.append(longVersionCode);
            appVersion = stringBuilder.toString();
        } catch (Throwable th) {
            // the version stays "unknown"
        }
        // Whole seconds with the remainder truncated: 12_345_678 ms gives 12_345.
        final long collectedAtUnix = System.currentTimeMillis() / 1000;
        SystemInfo systemInfo;
        try {
            systemInfo = BundleCollector.collectSystem(bundleCollector);
        } catch (Throwable th) {
            final Z3.a_2 logger = Z3.c_2.a;
            logger.k("BundleCollector");
            logger.j(th, "diagnostics: %s collector threw", "system");
            systemInfo = null;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = BundleCollector.collectNetwork(bundleCollector);
        } catch (Throwable th) {
            final Z3.a_2 logger = Z3.c_2.a;
            logger.k("BundleCollector");
            logger.j(th, "diagnostics: %s collector threw", "network");
            networkInfo = null;
        }
        TunnelInfo tunnelInfo;
        try {
            tunnelInfo = BundleCollector.collectTunnel(bundleCollector);
        } catch (Throwable th) {
            final Z3.a_2 logger = Z3.c_2.a;
            logger.k("BundleCollector");
            logger.j(th, "diagnostics: %s collector threw", "tunnel");
            tunnelInfo = null;
        }
        boolean running = false;
        try {
            // A null or non-Boolean busy value throws here, and the catch leaves running false.
            running = ((Boolean) bundleCollector.priveFen.getBusy().getValue()).booleanValue();
        } catch (Throwable th) {
            // treated as not running
        }
        Integer pid;
        try {
            // If myPid fails, pid stays null and is passed to RalsaVoInfo as is.
            pid = android.os.Process.myPid();
        } catch (Throwable th) {
            pid = null;
        }
        RalsaVoInfo ralsaVoInfo;
        try {
            // The "ralsavo" section combines the running flag and pid gathered above.
            ralsaVoInfo = new RalsaVoInfo(running, pid);
        } catch (Throwable th) {
            final Z3.a_2 logger = Z3.c_2.a;
            logger.k("BundleCollector");
            logger.j(th, "diagnostics: %s collector threw", "ralsavo");
            ralsaVoInfo = null;
        }
        List logs;
        try {
            logs = BundleCollector.collectLogs(bundleCollector);
        } catch (Throwable th) {
            final Z3.a_2 logger = Z3.c_2.a;
            logger.k("BundleCollector");
            logger.j(th, "diagnostics: %s collector threw", "app_logs");
            logs = null;
        }
        // A log collector that throws or returns null falls back to emptyList, so this section is
        // not left null the way the others are.
        List appLogs = logs;
        if (logs == null) {
            appLogs = emptyList;
        }
        CrashInfo crash;
        try {
            crash = BundleCollector.collectCrashInfo(bundleCollector);
        } catch (Throwable th) {
            final Z3.a_2 logger = Z3.c_2.a;
            logger.k("BundleCollector");
            logger.j(th, "diagnostics: %s collector threw", "crash");
            crash = null;
        }
        // triggerReason and userDescription pass through unchanged from the constructor; the version
        // string is "unknown" if the lookup failed.
        return new DiagnosticReport(this.triggerReason, this.userDescription, appVersion, collectedAtUnix, systemInfo, networkInfo, tunnelInfo, ralsaVoInfo, appLogs, crash);

    }
}
