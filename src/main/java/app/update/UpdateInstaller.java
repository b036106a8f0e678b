package app.update;

import android.content.Context;

/** Downloads and installs a pending update (the install flow fills in the rest). */
public final class UpdateInstaller {
    public final Context appContext;

    public UpdateInstaller(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
