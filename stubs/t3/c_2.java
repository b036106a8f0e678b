// Stand-in for kotlinx.coroutines.internal.ContextScope: a scope over a given context.
package t3;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements app.scopes.ContextScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext j() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
