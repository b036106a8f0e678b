// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (h = create with the arguments swapped,
// j = invokeSuspend; invoke hands on to c3.e_2.f / c3.f_2.e).
package V2;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation {
    public i_2(int arity, T2.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object j(Object result);

    public T2.d_2 h(T2.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return h(continuation(completion), scope(value));
    }

    public Object invoke(Object first, Object second) {
        return ((c3.e_2) this).f(scope(first), continuation(second));
    }

    public Object invoke(Object first, Object second, Object third) {
        return ((c3.f_2) this).e(first, second, continuation(third));
    }

    // The real library hands in its own continuations and scopes; the code casts them to these names.
    static T2.d_2 continuation(Object completion) {
        return continuations.Continuation.wrap(completion);
    }

    static Object scope(Object receiver) {
        return app.tasks.CoroutineScope.wrap(receiver);
    }
}
