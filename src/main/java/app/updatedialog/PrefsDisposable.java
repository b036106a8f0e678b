package app.updatedialog;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Unregisters the listener when the dialog's effect leaves the composition; holding it here also
 * keeps it reachable, since SharedPreferences holds listeners weakly. kind is 0 for this use.
 */
public final class PrefsDisposable implements DisposableEffectResult {
    public final SharedPreferences prefs;
    public final int kind;
    public final PrefsChangeListener listener;

    public PrefsDisposable(SharedPreferences prefs, int kind, PrefsChangeListener listener) {
        this.prefs = prefs;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
