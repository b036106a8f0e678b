package app.panel;

import android.content.Context;
import android.content.SharedPreferences;

import app.functions.UnaryFunction;
import app.intrinsics.Checks;
import app.runtime.DisposableEffectScope;
import app.runtime.MutableState;
import app.updatedialog.PrefsChangeListener;
import app.updatedialog.PrefsDisposable;

import com.velrizo.update.PendingUpdate;
import kotlin.Unit;

/**
 * arity 0 to 2 are text-field change handlers; any other value is a DisposableEffect body for
 * update state.
 */
public final class EffectLambda implements UnaryFunction {
    public final Object target;
    public final MutableState firstState;
    public final MutableState secondState;
    public final int arity;

    public EffectLambda(Object target, MutableState firstState, MutableState secondState, int arity) {
        this.arity = arity;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object apply(Object p0) {
        switch (arity) {
            case 0: {
                String text = (String) p0;
                // Each field handler stores the new text first and clears the error only if one is
                // set. This avoids a state update when there is no error to clear.
                Checks.checkParameterNotNull("it", text);
                firstState.setValue(text);
                // editing a field clears a shown error
                if (((LoginState) secondState.getValue()).error != null) {
                    ((LoginViewModel) target).clearError();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) p0;
                Checks.checkParameterNotNull("it", text);
                firstState.setValue(text);
                if (((LoginState) secondState.getValue()).error != null) {
                    ((LoginViewModel) target).clearError();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) p0;
                Checks.checkParameterNotNull("it", text);
                firstState.setValue(text);
                if (((LoginState) secondState.getValue()).error != null) {
                    ((LoginViewModel) target).clearError();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs when the effect is set up and reads the update_meta prefs in private mode.
                Checks.checkParameterNotNull("$this$DisposableEffect", (DisposableEffectScope) p0);
                SharedPreferences sharedPreferences = ((Context) target).getSharedPreferences("update_meta", Context.MODE_PRIVATE);
                // A missing key passes null to parse.
                PendingUpdate update = PendingUpdate.Companion.parse(sharedPreferences.getString("pending_update_meta",
                        null));
                // Both states are seeded from the current prefs before the listener is registered,
                // so the UI has values even if no change ever fires.
                firstState.setValue(update);
                Boolean required = sharedPreferences.getBoolean("update_required", false);
                secondState.setValue(required);
                // SharedPreferences holds listeners weakly; the returned disposable keeps this one
                // reachable and receives the same prefs and listener.
                PrefsChangeListener listener = new PrefsChangeListener(sharedPreferences, firstState, secondState);
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                return new PrefsDisposable(sharedPreferences, 0, listener);
            }
        }
    }
}
