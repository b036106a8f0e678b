// Stand-in for kotlin.coroutines.Continuation (third name).
package coroutines;

public interface Continuation extends app.coroutines.Continuation {
}
