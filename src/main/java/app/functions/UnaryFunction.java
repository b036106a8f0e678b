package app.functions;

import base.BaseFunction;

public interface UnaryFunction extends BaseFunction, kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Single untyped argument; callers cast the Object result themselves.
     */
    default Object apply(Object argument) { return invoke(argument); }

    // Implementations define apply or invoke (the name Kotlin calls); each hands on to the other.
    default Object invoke(Object argument) { return apply(argument); }
}
