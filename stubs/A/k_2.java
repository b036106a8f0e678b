// Stand-in for androidx.core.content.IntentCompat (p = getParcelableExtra of EXTRA_INTENT, API 33 form).
package A;

import android.content.Intent;

public final class k_2 {
    public static Object p(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
