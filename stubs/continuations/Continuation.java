// Stand-in for kotlin.coroutines.Continuation (fourth name), implemented by every continuation the code makes or
// adapts; wrap adapts a real continuation to every name.
package continuations;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends coroutines.Continuation {
    static Continuation wrap(Object completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) completion;
        return new Continuation() {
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
