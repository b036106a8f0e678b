// Stand-in for kotlin.coroutines.Continuation (second name; chain T2.d_2 <- this <- coroutines.Continuation
// <- continuations.Continuation <- V2.a_2, so every continuation name casts alike).
package app.coroutines;

public interface Continuation extends T2.d_2<Object> {
}
