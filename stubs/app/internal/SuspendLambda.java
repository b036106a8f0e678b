// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (readable name over app.coroutines.Continuation;
// create with the arguments swapped, invokeSuspend public); invoke hands on to the subclass's apply.
package app.internal;

import app.coroutines.Continuation;
import app.functions.BinaryFunction;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(continuations.Continuation.wrap(completion), app.tasks.CoroutineScope.wrap(value));
    }

    public Object invoke(Object scope, Object completion) {
        return ((BinaryFunction) this).apply(app.tasks.CoroutineScope.wrap(scope), continuations.Continuation.wrap(completion));
    }
}
