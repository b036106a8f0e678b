/*
 * Four-argument function type: the default invoke passes its arguments to apply unchanged and in
 * order, so an implementation only has to write apply.
 */
package app.functions;

import kotlin.Function;

public interface QuaternaryFunction extends Function<Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    Object apply(Object first, Object second, Object third, Object fourth);

    // Kotlin calls invoke; the implementations define apply.
    default Object invoke(Object first, Object second, Object third, Object fourth) { return apply(first, second, third, fourth); }
}
