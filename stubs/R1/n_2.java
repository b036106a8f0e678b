// Stand-in for com.google.crypto.tink.Registry (g = registerPrimitiveWrapper, e = registerKeyManager).
package R1;

import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import java.security.GeneralSecurityException;

public final class n_2 {
    public static void g(W1.c_2 wrapper) throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }

    // The one key manager registered here is AES-SIV's.
    public static void e(S1.h_2 manager, boolean newKeyAllowed) throws GeneralSecurityException {
        AesSivKeyManager.register(newKeyAllowed);
    }
}
