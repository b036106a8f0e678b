/*
 * Zero-argument function type whose implementations define invoke directly, with no apply step.
 */
package app.functions;

import kotlin.Function;

public interface NullaryFunction extends Function<Object>, kotlin.jvm.functions.Function0<Object>, c3.a_2 {

    Object invoke();
}
