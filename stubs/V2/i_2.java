// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (h = create with the arguments swapped,
// j = invokeSuspend; invoke hands on to c3.e_2.f / c3.f_2.e).
package V2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements T2.d_2<Object> {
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
        if (completion == null || completion instanceof T2.d_2) {
            return (T2.d_2) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new T2.d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }

    static Object scope(Object receiver) {
        if (receiver instanceof CoroutineScope && !(receiver instanceof o3.u_2)) {
            return new t3.c_2(((CoroutineScope) receiver).getCoroutineContext());
        }
        return receiver;
    }
}
