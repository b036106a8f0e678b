// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under readable names (create with the arguments
// swapped, invokeSuspend public); invoke hands the scope and completion on to the subclass's apply.
package coroutines;

import app.functions.BinaryFunction;
import continuations.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(Continuation.wrap(completion), app.tasks.CoroutineScope.wrap(value));
    }

    public Object invoke(Object scope, Object completion) {
        return ((BinaryFunction) this).apply(app.tasks.CoroutineScope.wrap(scope), Continuation.wrap(completion));
    }
}
