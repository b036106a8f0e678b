// Stand-in for kotlin.coroutines.Continuation (second name; chain T2.d_2 <- this <- coroutines.Continuation
// <- continuations.Continuation, so every continuation name casts alike).
package app.coroutines;

public interface Continuation extends T2.d_2<Object> {
}
