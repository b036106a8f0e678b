/*
 * Recomposes the options card with the two option flags and the change callback that were captured
 * when it was first composed; the composer passes itself and a changed value, which is ignored.
 */
package app.ui;

import app.functions.BinaryFunction;

import kotlin.Unit;

/** Restart lambda of the options card (kind 1): composes it again with the same options and callback. */
public final class OptionsCardRestart implements BinaryFunction {
    public final boolean firstOption;
    public final boolean secondOption;
    public final c3.c_2 onOptionChange;
    public final int changed;
    public final int kind;

    public OptionsCardRestart(boolean firstOption, boolean secondOption, c3.c_2 onOptionChange, int changed, int kind) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.onOptionChange = onOptionChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        // ORing 1 into the saved mask sets its lowest bit, so a saved 4 is passed as 5.
        PanelComposables.OptionsCard(firstOption, secondOption, onOptionChange, (J.m_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
