// Stand-in for kotlin.coroutines.CoroutineContext.Element.
package coroutines;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
