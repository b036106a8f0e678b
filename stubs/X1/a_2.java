// Stand-in for com.google.crypto.tink.integration.android.AndroidKeysetManager (a = its keyset manager, c = getKeysetHandle).
package X1;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class a_2 {
    public final a_2 a = this;
    private final AndroidKeysetManager manager;

    public a_2(AndroidKeysetManager manager) {
        this.manager = manager;
    }

    public synchronized KeysetHandle c() throws java.security.GeneralSecurityException {
        return manager.getKeysetHandle();
    }
}
