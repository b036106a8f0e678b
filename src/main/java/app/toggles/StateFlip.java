package app.toggles;

import app.functions.NullaryFunction;
import app.runtime.MutableState;

import kotlin.Unit;

/** Flips a boolean state; kind 3 is the top bar's menu icon, which opens or closes its sheet. */
public final class StateFlip implements NullaryFunction {
    public final MutableState state;
    public final int kind;

    public StateFlip(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
