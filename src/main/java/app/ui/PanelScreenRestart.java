/*
 * Recomposes the home screen with the same two view models it first got; the changed argument it
 * receives is ignored, and the saved mask is passed on instead.
 */
package app.ui;

import app.connect.TunnelService;
import app.functions.BinaryFunction;

import kotlin.Unit;

/** Restart lambda of the home screen (kind 2): composes it again with the same view models. */
public final class PanelScreenRestart implements BinaryFunction {
    public final int changed;
    public final int kind;
    public final TunnelService viewModel;
    public final app.auth.SessionViewModel sessionViewModel;

    public PanelScreenRestart(int changed, int kind, TunnelService viewModel, app.auth.SessionViewModel sessionViewModel) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    public Object apply(Object composer, Object changedArg) {
        // The lowest bit is always set here, so a saved mask of 0 reaches PanelScreen as 1.
        PanelComposables.PanelScreen(viewModel, sessionViewModel, (J.m_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
