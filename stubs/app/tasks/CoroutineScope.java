// Stand-in for kotlinx.coroutines.CoroutineScope (third name); wrap adapts a real scope to it.
package app.tasks;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    static Object wrap(Object scope) {
        if (!(scope instanceof kotlinx.coroutines.CoroutineScope) || scope instanceof CoroutineScope) {
            return scope;
        }
        CoroutineContext context = ((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext();
        return (CoroutineScope) () -> context;
    }
}
