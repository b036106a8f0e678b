// Stand-in for kotlinx.coroutines.flow.FlowCollector (emit over coroutines.Continuation).
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, coroutines.Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (coroutines.Continuation) continuations.Continuation.wrap(continuation));
    }
}
