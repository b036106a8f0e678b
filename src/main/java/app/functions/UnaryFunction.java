/*
 * One-argument function type: invoke and g both forward to apply, so an implementation writes only
 * apply and all three return the same result.
 */
package app.functions;

import kotlin.Function;

public interface UnaryFunction extends Function<Object>, kotlin.jvm.functions.Function1<Object, Object>, c3.c_2 {

    Object apply(Object argument);

    // Kotlin calls invoke; the implementations define apply.
    default Object invoke(Object argument) { return apply(argument); }

    default Object g(Object argument) { return apply(argument); }
}
