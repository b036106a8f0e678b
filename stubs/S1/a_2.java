// Stand-in for com.google.crypto.tink.aead.AeadConfig (a = register).
package S1;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

public final class a_2 {
    public static void a() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
