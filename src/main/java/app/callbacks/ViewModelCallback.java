package app.callbacks;

import app.connect.HomeViewModel;

import kotlin.Unit;

/**
 * The route card's "Apply route" callback: kind 1 hands the chosen entry and exit ids to the view
 * model.
 */
public final class ViewModelCallback implements c3.e_2 {
    public final int kind;
    public final HomeViewModel viewModel;

    public ViewModelCallback(int kind, HomeViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object entryId, Object exitId) {
        this.viewModel.applyRoute((Long) entryId, (Long) exitId);
        return Unit.INSTANCE;
    }
}
