package state;

import app.functions.NullaryFunction;

import kotlin.Unit;

import runtime.MutableState;

/**
 * Opens or closes a dropdown menu of the route card: kinds 5 and 7 set the menu-open flag to true
 * (the route and exit buttons), 6 and 8 set it to false (the menus' dismiss).
 */
public final class StateLambda implements NullaryFunction {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        this.state.setValue(this.kind == 5 || this.kind == 7);
        return Unit.INSTANCE;
    }
}
