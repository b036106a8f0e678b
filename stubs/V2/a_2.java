// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (a parameter type); the last link of
// the continuation names, implemented by every continuation the code makes or adapts.
package V2;

public interface a_2 extends continuations.Continuation {
}
