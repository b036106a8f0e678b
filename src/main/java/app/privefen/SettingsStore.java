/*
 * Persists tunnel settings in the private SharedPreferences file tunnel_prefs, which is opened
 * lazily on the first prefs call. It stores the chosen route (entry id, exit id and protocol) and
 * a random LAN-share password.
 */
package app.privefen;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class SettingsStore {
    public static final SettingsStoreCompanion Companion = new SettingsStoreCompanion();
    private static final String KEY_ENTRY_ID = "entry_id";
    private static final String KEY_ENTRY_PROTOCOL = "entry_protocol";
    private static final String KEY_EXIT_ID = "exit_id";
    private static final String KEY_LAN_SHARE_PASSWORD = "lan_share_password";
    public final Context context;
    public final kotlin.Lazy prefsLazy;

    public SettingsStore(Context context) {
        d3.p_2.f("context", context);
        this.context = context;
        this.prefsLazy = P2.a_2.d(() -> context.getSharedPreferences("tunnel_prefs", Context.MODE_PRIVATE));
    }

    public final Long getExitId() {
        // An absent key gives null rather than the -1 default, so a route saved with a null exit
        // id reads back as null.
        return prefs().contains(KEY_EXIT_ID) ? Long.valueOf(prefs().getLong(KEY_EXIT_ID, -1L)) : null;
    }

    public final String generateLanSharePassword() {
        SecureRandom secureRandom = new SecureRandom();
        StringBuilder sb = new StringBuilder(16);
        // Draws 16 symbols from a 64-character alphabet. nextInt(64) yields 0 to 63, which covers
        // every index, so the password carries 16 × 6 = 96 random bits.
        for (int i = 0; i < 16; i++) {
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt(secureRandom.nextInt(64)));
        }
        String string = sb.toString();
        d3.p_2.e("toString(...)", string);
        // apply writes in the background and reports no failure, so the returned password can be
        // in use before it reaches disk.
        prefs().edit().putString(KEY_LAN_SHARE_PASSWORD, string).apply();
        return string;
    }

    public final void saveRoute(Long entryId, Long exitId, String protocol) {
        d3.p_2.f("protocol", protocol);
        SharedPreferences.Editor editor = prefs().edit().putString(KEY_ENTRY_PROTOCOL, protocol);
        if (entryId == null) {
            editor.remove(KEY_ENTRY_ID);
        } else {
            editor.putLong(KEY_ENTRY_ID, entryId);
        }
        if (exitId == null) {
            editor.remove(KEY_EXIT_ID);
        } else {
            editor.putLong(KEY_EXIT_ID, exitId);
        }
        // commit writes synchronously, and all three keys change in one edit; a false return
        // becomes an IllegalStateException.
        if (!editor.commit()) {
            throw new IllegalStateException("Could not save the selected route");
        }
    }

    public final SharedPreferences prefs() {
        Object value = this.prefsLazy.getValue();
        d3.p_2.e("getValue(...)", value);
        return (SharedPreferences) value;
    }
}
