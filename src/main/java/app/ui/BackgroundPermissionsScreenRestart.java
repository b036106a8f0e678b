package app.ui;

import app.functions.BinaryFunction;

import kotlin.Unit;

/** Restart lambda of the background-permission screen: composes it again with the same callback (kind 0 after an early finish, 1 otherwise). */
public final class BackgroundPermissionsScreenRestart implements BinaryFunction {
    public final c3.a_2 onCompleted;
    public final int changed;
    public final int kind;

    public BackgroundPermissionsScreenRestart(c3.a_2 onCompleted, int changed, int kind) {
        this.onCompleted = onCompleted;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        PanelComposables.BackgroundPermissionsScreen(onCompleted, (J.m_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
