/*
 * Replays a composable call during recomposition: the stored receiver and changed flags are passed
 * again to the matching screen or row.
 */
package app.share.ui;

import app.privefen.ServiceState;
import app.ui.PanelComposables;
import app.ui.compose.ComposeUiHelpers;

import com.velrizo.clash.Throughput;

import app.functions.BinaryFunction;
import kotlin.Unit;


import runtime.ComposeUtils;
import runtime.Composer;

import screens.ScreensKt;

/**
 * Re-invokes one composable with a stored receiver. The receiver's type must match kind: 0
 * TunnelViewModel, 1 Throughput, 2 ServiceState; any other kind composes the home screen, which
 * resolves its own view models. A mismatch throws ClassCastException.
 */
public final class DispatchLambda implements BinaryFunction {
    public final int kind;
    public final Object receiver;
    /**
     * Changed flags from the original call, kept so that a restart can pass them through again.
     */
    public final int changedBits;

    /**
     * The argument order differs from the field order: changedBits comes first.
     */
    public DispatchLambda(int changedBits, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.changedBits = changedBits;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        // The second argument is ignored; only the stored flags are used.
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Every branch forces the lowest bit on before updateChangedFlags, so the
                // restarted composable always gets that bit together with the original flags.
                int changed = ComposeUtils.updateChangedFlags(changedBits | 1);
                ScreensKt.ShareScreen((TunnelViewModel) receiver, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposeUtils.updateChangedFlags(changedBits | 1);
                PanelComposables.ThroughputRow((Throughput) receiver, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = ComposeUtils.updateChangedFlags(changedBits | 1);
                PanelComposables.ConnectionStatusText((ServiceState) receiver, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposeUtils.updateChangedFlags(changedBits | 1);
                PanelComposables.PanelScreen(null, null, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
