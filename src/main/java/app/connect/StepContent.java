/*
 * Draws the body of a guide step card: the step's title and body text from its string resources,
 * then a primary button labeled "Open settings". Clicking the button runs a DispatchTask built
 * from the step, kind 4 and the stored context.
 */
package app.connect;

import android.content.Context;

import app.functions.TernaryFunction;
import app.guide.LazyIntent;
import app.platform.DispatchTask;
import app.transition.Controls;
import app.transition.TextComponents;
import app.ui.compose.ResourceUtils;

import kotlin.Unit;

/** Body of the guide's step card: the step's title and text, and a button that opens its settings page. */
public final class StepContent implements TernaryFunction {
    public final LazyIntent step;
    public final int kind;
    public final Context context;

    public StepContent(LazyIntent step, int kind, Context context) {
        this.step = step;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object changed) {
        J.m_2 composer = (J.m_2) composerArg;
        // Title and body resolve their resource ids through the composer passed in, so both texts
        // draw in the card's own composition.
        TextComponents.text(ResourceUtils.stringResource(step.titleRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        TextComponents.text(ResourceUtils.stringResource(step.bodyRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // The label lambda draws with the composer it is given, not the card's composer.
        TernaryFunction label = (labelScope, labelComposer, labelChanged) -> {
            TextComponents.text("Open settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.m_2) labelComposer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        // The DispatchTask is the click action. The card's composer draws the button, which takes
        // the label lambda above as its content.
        Controls.primaryButton(new DispatchTask(step, 4, context), null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
