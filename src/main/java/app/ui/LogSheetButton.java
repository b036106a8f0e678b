/*
 * Draws the home screen's icon button that toggles a sheet flag: each click flips the given state
 * through a StateFlip of kind 3, and the button's content is MainLambdas.sheetContentC.
 */
package app.ui;

import app.connect.MainLambdas;
import app.functions.BinaryFunction;
import app.toggles.StateFlip;
import app.transition.Controls;

import kotlin.Unit;

/** The home screen's floating button (kind 1): opens the sheet whose flag it is given (the log screen). */
public final class LogSheetButton implements BinaryFunction {
    public final J.g0_2 sheetVisible;
    public final int kind;

    public LogSheetButton(J.g0_2 sheetVisible, int kind) {
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        J.q_2 composer = (J.q_2) composerArg;
        // When the low two bits of the changed mask equal 2 (for example 6 & 3 = 2) and
        // composer.x() is true, the call ends after composer.L() without drawing the button.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        Controls.iconButton(new StateFlip((app.runtime.MutableState) sheetVisible, 3), null, false, null, null, MainLambdas.sheetContentC,
                composer, 196608);
        return Unit.INSTANCE;
    }
}
