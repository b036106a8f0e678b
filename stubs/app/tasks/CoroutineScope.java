// Stand-in for kotlinx.coroutines.CoroutineScope (second name); wrap adapts a real scope to every scope name.
package app.tasks;

public interface CoroutineScope extends u_2 {
    static Object wrap(Object scope) {
        if (!(scope instanceof kotlinx.coroutines.CoroutineScope) || scope instanceof app.scopes.ContextScope) {
            return scope;
        }
        return new t3.c_2(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext());
    }
}
