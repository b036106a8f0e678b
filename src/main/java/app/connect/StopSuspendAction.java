/*
 * A suspend lambda that, when run, calls refreshServers on the TunnelService it holds.
 */
package app.connect;

import app.coroutines.Continuation;
import app.functions.BinaryFunction;
import app.internal.SuspendLambda;
import app.lang.Results;
import app.tasks.CoroutineScope;
import kotlin.Unit;

public final class StopSuspendAction extends SuspendLambda implements BinaryFunction {
    public final TunnelService viewModel;

    public StopSuspendAction(TunnelService tunnelService, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tunnelService;
    }

    @Override // app.functions.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        ((StopSuspendAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // app.internal.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new StopSuspendAction(this.viewModel, continuation);
    }

    @Override // app.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown here before the refresh.
        Results.throwOnFailure(obj);
        this.viewModel.refreshServers();
        return Unit.INSTANCE;
    }
}
