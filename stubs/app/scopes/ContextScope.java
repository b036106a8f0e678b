// Stand-in for kotlinx.coroutines.internal.ContextScope as a type (the last link of the scope names;
// t3.c_2 is the class).
package app.scopes;

public interface ContextScope extends app.coroutines.CoroutineScope {
}
