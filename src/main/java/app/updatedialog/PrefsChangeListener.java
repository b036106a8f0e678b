/*
 * Mirrors two keys of the update prefs into the dialog's state holders: a change to the
 * pending-update entry is parsed into a PendingUpdate, a change to the required entry is copied as
 * a boolean, and every other key is ignored.
 */
package app.updatedialog;

import android.content.SharedPreferences;

import app.runtime.MutableState;

import com.velrizo.update.PendingUpdate;

/**
 * Keeps the update dialog's states in step with the update_meta prefs that the update check writes.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final MutableState update;
    public final MutableState required;

    public PrefsChangeListener(SharedPreferences prefs, MutableState update, MutableState required) {
        this.prefs = prefs;
        this.update = update;
        this.required = required;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("pending_update_meta".equals(key)) {
            update.setValue(PendingUpdate.Companion.parse(sharedPreferences.getString(key, null)));
        } else if ("update_required".equals(key)) {
            // A removed key reads back as the default false.
            required.setValue(sharedPreferences.getBoolean(key, false));
        }
    }
}
