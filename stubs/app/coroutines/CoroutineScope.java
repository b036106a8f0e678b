// Stand-in for kotlinx.coroutines.CoroutineScope (third name; chain app.tasks.u_2
// <- app.tasks.CoroutineScope <- this <- app.scopes.ContextScope, implemented by t3.c_2).
package app.coroutines;

public interface CoroutineScope extends app.tasks.CoroutineScope {
}
