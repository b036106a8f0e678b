/*
 * Turns each boolean that a flow emits into an update of the view model's ShareUiState, then calls
 * applySocksProxy. Mode 0 treats the value as the tunnel-running flag and also clears the share
 * flag when it turns false. Any other mode treats the value as the share-enabled flag. Writes go
 * through compareAndSet loops on the shared state cell, which retry with a fresh read until no
 * other write landed in between.
 */
package app.share.ui;

import coroutines.Continuation;

import flow.FlowCollector;
import flow.StateCell;
import kotlin.Unit;

/**
 * Collects the tunnel-running flag (mode 0) or the share-enabled flag (other modes) into the view model's state.
 */
public final class ShareFlagCollector implements FlowCollector {
    public final int mode;
    public final TunnelViewModel viewModel;

    public ShareFlagCollector(TunnelViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    boolean running = (Boolean) value;
                    StateCell state = viewModel.state;
                    Object current;
                    // Mask 253 is binary 11111101: every bit except bit 1 is set, so only
                    // tunnelRunning takes the new value and all other fields are kept.
                    while (!state.compareAndSet(current = state.getValue(),
                            ShareUiState.copy((ShareUiState) current, false, running, null, null, null, null, null, 253))) {}
                    // Sharing cannot stay on once the tunnel stops.
                    if (!running) {
                        StateCell stateAfter = viewModel.state;
                        if (((ShareUiState) stateAfter.getValue()).shareEnabled) {
                            Object currentAfter;
                            // Mask 254 clears only bit 0, so shareEnabled is set to the false
                            // passed here and everything else is kept.
                            while (!stateAfter.compareAndSet(currentAfter = stateAfter.getValue(),
                                    ShareUiState.copy((ShareUiState) currentAfter, false, false, null, null, null, null,
                                            null, 254))) {}
                        }
                    }
                    // Called after every emission in this mode, whether or not the state changed.
                    viewModel.applySocksProxy();
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean enabled = (Boolean) value;
                    // When the flag already matches, no write happens, but applySocksProxy still
                    // runs below.
                    if (((ShareUiState) viewModel.state.getValue()).shareEnabled != enabled) {
                        StateCell state;
                        Object current;
                        do {
                            // The state cell is read again on each retry before compareAndSet is
                            // attempted.
                            state = viewModel.state;
                        } while (!state.compareAndSet(current = state.getValue(),
                                ShareUiState.copy((ShareUiState) current, enabled, false, null, null, null, null, null,
                                        254)));
                    }
                    viewModel.applySocksProxy();
                    return Unit.INSTANCE;
                }
        }
    }
}
