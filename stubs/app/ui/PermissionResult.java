// Stand-in for androidx.activity.result.ActivityResult (the result code and data an activity returned).
package app.ui;

import android.content.Intent;

public final class PermissionResult {
    public final int resultCode;
    public final Intent data;

    public PermissionResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
