// Stand-in for androidx.activity.result.ActivityResultLauncher<Intent>: launch hands the intent to whoever registered it.
package app.activity;

import android.content.Intent;

public abstract class ResultLauncher implements app.core.VpnPermissionRequester {
    public abstract void launch(Intent intent);

    @Override
    public void requestPermission(Intent intent) {
        launch(intent);
    }
}
