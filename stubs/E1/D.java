// Stand-in for com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder (a = keyset name, b = prefs file, c = master key URI, e = key template, g = context, a() = build).
package E1;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class D {
    public String a;
    public String b;
    public String c;
    public KeyTemplate e;
    public Context g;

    public X1.a_2 a() throws GeneralSecurityException, IOException {
        return new X1.a_2(new AndroidKeysetManager.Builder().withSharedPref(g, a, b).withKeyTemplate(e).withMasterKeyUri(c).build());
    }
}
