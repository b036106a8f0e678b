// Stand-in for kotlinx.coroutines.CoroutineScope (fourth name; the last link of o3.u_2 <- app.tasks.u_2
// <- app.tasks.CoroutineScope <- this, implemented by t3.c_2).
package app.coroutines;

public interface CoroutineScope extends app.tasks.CoroutineScope {
}
