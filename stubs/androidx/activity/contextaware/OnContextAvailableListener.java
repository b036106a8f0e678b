// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (androidx.activity is not served on Maven Central).
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
