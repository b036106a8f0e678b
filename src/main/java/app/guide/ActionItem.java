/*
 * One static composable lambda, stored with a fixed key in a ButtonStyle, draws the text "Back".
 * It reads only its composer argument.
 */
package app.guide;

import app.composable.ButtonStyle;
import app.functions.TernaryFunction;
import app.transition.TextComponents;

import kotlin.Unit;

/** The guide's fixed button content: the Back label. */
public final class ActionItem {
    public static final ButtonStyle backLabel = new ButtonStyle(-1318946406, (TernaryFunction) (scope, composer, changed) -> {
        TextComponents.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.m_2) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }, false);
}
