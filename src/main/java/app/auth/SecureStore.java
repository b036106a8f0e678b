/*
 * Opens an encrypted preference store named panel_secrets for the saved JWT and panel URL. The
 * constructor first makes sure the keystore holds an AES-256/GCM master key, creating it under a
 * lock if it is missing. It then builds two keysets from that master key: a deterministic
 * AES256_SIV keyset for entry names and an AES256_GCM keyset for entry values. Both primitives and
 * the shared preference file are wrapped in prefs, which the two getters read.
 */
package app.auth;

import E1.D;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import d2.F_2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class SecureStore {
    public static final SecureStoreCompanion Companion = new SecureStoreCompanion();

    /**
     * Built once in the constructor from the preference file, the value Aead and the name
     * DeterministicAead; every read goes through it.
     */
    public final w1.b_2 prefs;

    /**
     * Any failure, checked or not, leaves the constructor through sneakyThrow unchanged, so a
     * keystore or crypto error makes construction fail.
     */
    public SecureStore(Context context) {
        try {
            context.getApplicationContext();
            // AES-256/GCM master key in the Android keystore, used for encrypt and decrypt.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            int keySize = spec.getKeySize();
            if (keySize != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySize + " bits");
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
            }
            // A key limited to one purpose fails here.
            if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
            }
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Create the master key once if the keystore does not hold it yet.
            synchronized (w1.c_2.a) {
                String alias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The keystore has to be loaded before containsAlias can be asked; passing null
                // loads it with no stream or password.
                keyStore.load(null);
                if (!keyStore.containsAlias(alias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        throw new GeneralSecurityException(e.getMessage(), e);
                    }
                }
            }
            String keystoreAlias = spec.getKeystoreAlias();
            R1.n_2.g(W1.c_2.b);
            if (!V1.a_2.b.get()) {
                R1.n_2.e(new S1.h_2(F_2.class, new S1.f_2[]{new S1.f_2(R1.c_2.class, 9)}, 8), true);
            }
            S1.a_2.a();
            Context applicationContext = context.getApplicationContext();
            // Keyset for encrypting preference keys.
            D keyKeysetBuilder = new D();
            // AES256_SIV is deterministic, so the same entry name always encrypts to the same
            // stored name and lookups by name keep working.
            keyKeysetBuilder.e = R1.b_2.a("AES256_SIV");
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keyKeysetBuilder.g = applicationContext;
            keyKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            keyKeysetBuilder.b = "panel_secrets";
            // Both keysets are tied to the same master key alias as an android-keystore URI; the
            // prefix check rejects any other form before it is stored on the builder.
            String keyUri = B.s_2.k("android-keystore://", keystoreAlias);
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyKeysetBuilder.c = keyUri;
            X1.a_2 keyManager = keyKeysetBuilder.a();
            com.google.crypto.tink.KeysetHandle keyHandle;
            synchronized (keyManager) {
                keyHandle = keyManager.a.c();
            }
            // Keyset for encrypting preference values.
            D valueKeysetBuilder = new D();
            // AES256_GCM is randomized, so the same stored value encrypts differently on each
            // write.
            valueKeysetBuilder.e = R1.b_2.a("AES256_GCM");
            valueKeysetBuilder.g = applicationContext;
            valueKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueKeysetBuilder.b = "panel_secrets";
            String valueKeyUri = B.s_2.k("android-keystore://", keystoreAlias);
            if (!valueKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueKeysetBuilder.c = valueKeyUri;
            X1.a_2 valueManager = valueKeysetBuilder.a();
            com.google.crypto.tink.KeysetHandle valueHandle;
            synchronized (valueManager) {
                valueHandle = valueManager.a.c();
            }
            // Names use the deterministic keyset and values use the AEAD keyset; swapping them
            // would break lookups by name.
            com.google.crypto.tink.DeterministicAead keyPrimitive = keyHandle.getPrimitive(com.google.crypto.tink.DeterministicAead.class);
            com.google.crypto.tink.Aead valuePrimitive = valueHandle.getPrimitive(com.google.crypto.tink.Aead.class);
            // The keysets and the encrypted entries share this one file.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("panel_secrets", Context.MODE_PRIVATE);
            this.prefs = new w1.b_2(sharedPreferences, valuePrimitive, keyPrimitive);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null when the jwt entry is missing or when l3.o_2.S reports true for it, so callers
     * only ever have to check for null.
     */
    public final String getJwt() {
        String jwt = this.prefs.getString("jwt", null);
        if (jwt == null || l3.o_2.S(jwt)) {
            return null;
        }
        return jwt;
    }

    /**
     * Follows the same rule as getJwt for the panel_url entry.
     */
    public final String getPanelUrl() {
        String url = this.prefs.getString("panel_url", null);
        if (url == null || l3.o_2.S(url)) {
            return null;
        }
        return url;
    }

    // Rethrows checked keystore and crypto exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
