package app.functions;

import base.BaseFunction;

public interface QuaternaryFunction extends BaseFunction, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    /**
     * Four untyped arguments; callers cast the Object result themselves.
     */
    default Object apply(Object first, Object second, Object third, Object fourth) { return invoke(first, second, third, fourth); }

    // Implementations define apply or invoke (the name Kotlin calls); each hands on to the other.
    default Object invoke(Object first, Object second, Object third, Object fourth) { return apply(first, second, third, fourth); }
}
