/*
 * Fetches an update APK over HTTP and hands it to the platform PackageInstaller, reporting through
 * one InstallEvents stream. prepareUpdate runs InstallUpdateAction on the IO dispatcher.
 * downloadApk posts a DownloadProgress event after each chunk it writes. installSession copies the
 * file into a new install session and commits it with a broadcast that goes back to this app's own
 * package.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.velrizo.update.PendingUpdate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads and installs a pending update; the install flow and the result receiver report on events. */
public final class UpdateInstaller {
    public final Context appContext;
    public final InstallEvents events = new InstallEvents();
    public final AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    public final ApkInstallReceiver receiver = new ApkInstallReceiver();
    private final OkHttpClient httpClient = new OkHttpClient();

    public UpdateInstaller(Context context) {
        // Only the application context is kept, so the installer holds no shorter-lived context
        // such as an activity.
        this.appContext = context.getApplicationContext();
        // Gives the receiver a back reference to this installer, so the results it gets can reach
        // this installer's events.
        this.receiver.installer = this;
    }

    /** Runs {@link InstallUpdateAction} off the main thread; the outcome is an InstallPending, PermissionNeeded or a failure. */
    public final Object prepareUpdate(Object update, Object completion) {
        InstallContinuation continuation;
        // An InstallContinuation whose label has the sign bit set is a resume: the bit is cleared
        // and the saved state is reused. Any other completion is wrapped in a fresh
        // InstallContinuation.
        if (completion instanceof InstallContinuation && (((InstallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (InstallContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new InstallContinuation(this, (kotlin.coroutines.Continuation) completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                P2.a_2.e(result);
                // label becomes 1 before withContext, so a later resume lands in case 1 carrying
                // the action's result.
                continuation.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new InstallUpdateAction(this, (PendingUpdate) update, null), continuation);
                // On suspension the marker is returned up the call chain, and the value arrives
                // later in continuation.result.
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                P2.a_2.e(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ((P2.n_2) result).value;
    }

    public static void downloadApk(UpdateInstaller installer, String url, File file, long expectedSize) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = installer.httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx code such as 404, or a missing body, throws before the file is opened.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[65536];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    // done is a long, so files larger than 2 GiB do not overflow the count.
                    done += read;
                    // One event is posted per chunk of up to 64 KiB; expectedSize is passed along
                    // unchanged and never compared with done.
                    installer.events.post(new DownloadProgress(done, expectedSize));
                }
            }
        }
    }

    /** Writes the APK into a PackageInstaller session and commits it; the result comes to {@link ApkInstallReceiver}. */
    public static int installSession(UpdateInstaller installer, File apkFile) throws IOException {
        Context context = installer.appContext;
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        params.setSize(apkFile.length());
        int sessionId = packageInstaller.createSession(params);
        try (PackageInstaller.Session session = packageInstaller.openSession(sessionId)) {
            try (InputStream in = new FileInputStream(apkFile);
                 OutputStream out = session.openWrite("base.apk", 0, apkFile.length())) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // Flushes the written bytes to storage before the stream closes and the session
                // commits.
                session.fsync(out);
            }
            Intent intent = new Intent("com.velrizo.update.APK_INSTALL_RESULT").setPackage(context.getPackageName());
            // Mutable, so the installer can add the status extras.
            PendingIntent pending = PendingIntent.getBroadcast(context, sessionId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // commit returns at once and the outcome arrives later by broadcast, so the returned
            // id says nothing about success.
            session.commit(pending.getIntentSender());
        }
        return sessionId;
    }
}
