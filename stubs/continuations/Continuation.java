// Stand-in for kotlin.coroutines.Continuation (fourth name); wrap adapts a real continuation to every name.
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends coroutines.Continuation {
    static Continuation wrap(Object completion) {
        if (completion == null || completion instanceof V2.a_2) {
            return (Continuation) completion;
        }
        kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) completion;
        return new V2.a_2() {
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
}
