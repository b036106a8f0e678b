/*
 * Two-argument function type: its default invoke and f both forward to the single abstract apply.
 */
package app.functions;

import kotlin.Function;

public interface BinaryFunction extends Function<Object>, kotlin.jvm.functions.Function2<Object, Object, Object>, c3.e_2 {

    Object apply(Object first, Object second);

    // Kotlin calls invoke; the implementations define apply.
    default Object invoke(Object first, Object second) { return apply(first, second); }

    /**
     * Forwarding through apply keeps f and invoke returning the same result for the same
     * arguments.
     */
    default Object f(Object first, Object second) { return apply(first, second); }
}
