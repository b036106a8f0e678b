/*
 * Builds the home screen's top bar on each composition. The title is a nested lambda that draws
 * hostLabel as text. The actions slot gets a ScreenContent of kind 0, which carries the sheet
 * flag, view model, scope and session view model. This class reads none of those captured values
 * itself; they pass straight through to ScreenContent.
 */
package app.ui;

import app.connect.ScreenContent;
import app.connect.TunnelService;
import app.functions.BinaryFunction;
import app.transition.TextComponents;
import app.transition.TopBars;

import kotlin.Unit;

/** The home screen's top bar: the panel host as its title, ScreenContent kind 0 as its actions. */
public final class PanelTopBar implements BinaryFunction {
    public final String hostLabel;
    public final J.g0_2 sheetVisible;
    public final TunnelService viewModel;
    public final Object scope;
    public final app.auth.SessionViewModel sessionViewModel;

    public PanelTopBar(String hostLabel, J.g0_2 sheetVisible, TunnelService viewModel, Object scope, app.auth.SessionViewModel sessionViewModel) {
        this.hostLabel = hostLabel;
        this.sheetVisible = sheetVisible;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        J.q_2 composer = (J.q_2) composerArg;
        // A changed mask whose low two bits are 2 (2, 6 or 10, say) ends the call after
        // composer.L() when composer.x() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        BinaryFunction title = (titleComposer, titleChanged) -> {
            TextComponents.text(hostLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (J.m_2) titleComposer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        TopBars.topAppBar(title, null, null, new ScreenContent(sheetVisible, viewModel, scope, sessionViewModel, 0), 0.0F, null, null,
                composer, 0, 4);
        return Unit.INSTANCE;
    }
}
