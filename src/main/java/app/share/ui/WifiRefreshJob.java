/*
 * Coroutine body that reads the LAN address again by calling refreshWifiIp once on the held view
 * model, then finishes without suspending.
 */
package app.share.ui;

import continuations.Continuation;

import core.ErrorReporter;
import kotlin.Unit;

import app.functions.BinaryFunction;

import suspending.SuspendLambda;

public final class WifiRefreshJob extends SuspendLambda implements BinaryFunction {
    public final TunnelViewModel viewModel;

    public WifiRefreshJob(TunnelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        // Each call builds a fresh job bound to the given continuation and runs it right away,
        // with Unit as the resumed value.
        WifiRefreshJob job = (WifiRefreshJob) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new WifiRefreshJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure value passed in is rethrown before the refresh runs.
        ErrorReporter.throwOnFailure(result);
        this.viewModel.refreshWifiIp();
        return Unit.INSTANCE;
    }
}
