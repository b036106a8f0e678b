/*
 * Turns PackageInstaller commit results into install events for the installer's events. Each
 * broadcast with the install-result action is read for status, message and package name. Each
 * accepted broadcast posts exactly one event: InstallSucceeded, UserActionRequired with the system
 * consent intent, or InstallFailed. The installer field has to be set before results arrive.
 * InstallUpdateAction registers this receiver once per installer, before it starts a session.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

/**
 * Receives status callbacks from PackageInstaller session commits and
 * forwards the decoded event to [UpdateInstaller]'s event flow: success,
 * failure, or the consent intent when the system needs user action.
 */
public final class ApkInstallReceiver extends BroadcastReceiver {
    public static final ApkInstallReceiverCompanion Companion = new ApkInstallReceiverCompanion();

    private static final String TAG = "ApkInstallReceiver";

    /** Late-initialized; results arriving before it is set are logged and dropped. */
    public UpdateInstaller installer;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Returns early, posting nothing, unless the helper check on the action passes against the
        // install-result action string.
        if (!d3.p_2.a(intent.getAction(), "com.velrizo.update.APK_INSTALL_RESULT")) {
            return;
        }
        // Read once into a local so every branch below posts to the same installer, even if the
        // field changes meanwhile.
        UpdateInstaller installer = this.installer;
        if (installer == null) {
            Z3.a_2 log = Z3.c_2.a;
            log.k(TAG);
            log.c("receiver fired before installer reference was set");
            return;
        }
        // A missing status extra reads as STATUS_FAILURE, so it falls through to the failure branch.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        // Message and package name may be null; they are only logged or passed through into
        // events.
        String msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        String pkg = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME);
        switch (status) {
            case PackageInstaller.STATUS_SUCCESS: {
                Z3.a_2 log = Z3.c_2.a;
                log.k(TAG);
                // The placeholder only affects the log line; the event still carries the raw,
                // possibly null, name.
                log.e("install succeeded for %s", pkg == null ? "<unknown>" : pkg);
                installer.events.post(new InstallSucceeded(pkg));
                break;
            }
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                Intent consentIntent;
                // API 33 and later take the consent intent through a helper; older releases read
                // EXTRA_INTENT directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    consentIntent = (Intent) A.k_2.p(intent);
                } else {
                    consentIntent = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
                }
                // Without a consent intent there is nothing to show, so this reports InstallFailed
                // with a fixed message and the pending status code.
                if (consentIntent == null) {
                    Z3.a_2 log = Z3.c_2.a;
                    log.k(TAG);
                    log.i("STATUS_PENDING_USER_ACTION arrived without EXTRA_INTENT");
                    installer.events.post(
                            new InstallFailed(
                                    "system didn't include the consent intent", status));
                    return;
                }
                // The intent is later started from a non-Activity context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK for that.
                consentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installer.events.post(new UserActionRequired(consentIntent));
                break;
            }
            // Every other status lands here, including STATUS_FAILURE from a missing status extra;
            // the system message is passed on as is.
            default: {
                Z3.a_2 log = Z3.c_2.a;
                log.k(TAG);
                log.i("install failed status=%d msg=%s pkg=%s", status, msg, pkg);
                installer.events.post(new InstallFailed(msg, status));
                break;
            }
        }
    }
}
