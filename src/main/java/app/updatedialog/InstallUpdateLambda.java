package app.updatedialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.runtime.MutableState;
import app.update.PermissionNeeded;
import app.update.UpdateInstaller;

import com.velrizo.update.PendingUpdate;

/**
 * The update dialog's install coroutine: runs the install through the installer and clears the
 * updating state when it ends, whatever the outcome. Outcomes arrive as events on installer.events.
 */
public final class InstallUpdateLambda extends V2.i_2 implements c3.e_2 {
    public final UpdateInstaller installer;
    public final PendingUpdate update;
    public final MutableState updating;
    public int label;

    public InstallUpdateLambda(UpdateInstaller installer, PendingUpdate update, MutableState updating, T2.d_2 continuation) {
        super(2, continuation);
        this.installer = installer;
        this.update = update;
        this.updating = updating;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((InstallUpdateLambda) h((T2.d_2) continuation, scope)).j(kotlin.Unit.INSTANCE);
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object scope) {
        return new InstallUpdateLambda(installer, update, updating, continuation);
    }

    @Override
    public final Object j(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    P2.a_2.e(result);
                    label = 1;
                    result = installer.prepareUpdate(update, this);
                    if (result == suspended) return suspended;
                    break;
                case 1:
                    P2.a_2.e(result);
                    // On resume the outcome comes boxed.
                    if (result instanceof P2.n_2) result = ((P2.n_2) result).value;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            Throwable error = P2.n_2.a(result);
            if (result == PermissionNeeded.INSTANCE) {
                // The user grants "install unknown apps" in settings, then taps install again.
                Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + installer.appContext.getPackageName()));
                installer.appContext.startActivity(settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (error != null) {
                // One line for the log screen, e.g. the refusal at the release signature.
                Z3.a_2 log = Z3.c_2.a;
                log.k("ApkInstaller");
                log.i("update not installed: %s", error.getMessage());
            }
        } catch (Throwable thrown) {
            Z3.a_2 log = Z3.c_2.a;
            log.k("ApkInstaller");
            log.j(thrown, "update failed");
        }
        updating.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
