package app.functions;

import base.BaseFunction;

public interface TernaryFunction extends BaseFunction, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Three untyped arguments; callers cast the Object result themselves.
     */
    default Object apply(Object first, Object second, Object third) { return invoke(first, second, third); }

    // Implementations define apply or invoke (the name Kotlin calls); each hands on to the other.
    default Object invoke(Object first, Object second, Object third) { return apply(first, second, third); }
}
