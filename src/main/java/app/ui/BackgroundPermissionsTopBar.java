/*
 * Supplies the background-permission screen's top bar as one static composable lambda; its title
 * slot is a nested lambda that draws the fixed text "Background running".
 */
package app.ui;

import app.functions.BinaryFunction;
import app.transition.TextComponents;
import app.transition.TopBars;

import kotlin.Unit;

/** The background-permission screen's fixed composable: its top bar, titled with the guide's name. */
public final class BackgroundPermissionsTopBar {
    public static final R.a_2 content = new R.a_2(-1721590093, (BinaryFunction) (composer, changed) -> {
        BinaryFunction title = (titleComposer, titleChanged) -> {
            TextComponents.text("Background running", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.m_2) titleComposer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        // Only the title slot is filled; every other slot is passed as null or zero.
        TopBars.topAppBar(title, null, null, null, 0f, null, null, (J.m_2) composer, 0, 12);
        return Unit.INSTANCE;
    }, false);
}
