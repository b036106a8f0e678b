// Stand-in for androidx.activity.result.ActivityResultLauncher<Intent> as the VPN consent step sees it: requestPermission = launch.
package app.core;

import android.content.Intent;

public interface VpnPermissionRequester {
    void requestPermission(Intent intent);
}
