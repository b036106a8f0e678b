package app.connect;

import app.functions.NullaryFunction;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The exit menu's "Original VPS exit" item: clears the selected exit and closes the menu. The
 * entry menu's "Auto" item clears the entry the same way.
 */
public final class StateToggle implements NullaryFunction {
    public final MutableState selectedExitId;
    public final MutableState menuOpen;
    public final int kind;

    public StateToggle(MutableState selectedExitId, MutableState menuOpen, int kind) {
        this.selectedExitId = selectedExitId;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        this.selectedExitId.setValue(null);
        this.menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
