/*
 * Replays one of two row composables with stored arguments: kind 0 is a labeled text value row,
 * and kind 1 is a latency row with an integer value. The constructor used fixes the kind, and
 * value is cast back to the type that kind stores.
 */
package app.share.ui;

import app.ui.PanelComposables;

import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import kotlin.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

import screens.ScreensKt;

public final class LabelLambda implements BinaryFunction {
    public final int kind;
    public final String label;
    /**
     * Holds a String for kind 0 and an Integer for kind 1.
     */
    public final Object value;
    public final boolean enabled;
    public final NullaryFunction onClick;
    public final int changedBits;

    public LabelLambda(String label, String value, boolean enabled, NullaryFunction onClick, int changedBits) {
        this.kind = 0;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    /**
     * Placing enabled before value keeps this overload apart from the String one.
     */
    public LabelLambda(String label, boolean enabled, Integer value, NullaryFunction onClick, int changedBits) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The lowest bit of the stored flags is set before updateChangedFlags, as in the
                // other branch.
                int changed = ComposeUtils.updateChangedFlags(changedBits | 1);
                ScreensKt.LabeledValueRow(label, (String) value, enabled, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ComposeUtils.updateChangedFlags(changedBits | 1);
                PanelComposables.LatencyRow(label, enabled, (Integer) value, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
