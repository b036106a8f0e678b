// Stand-in for kotlinx.coroutines.flow.FlowCollector (a = emit).
package r3;

import kotlin.coroutines.Continuation;

public interface h_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object a(Object value, T2.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return a(value, continuations.Continuation.wrap(continuation));
    }
}
