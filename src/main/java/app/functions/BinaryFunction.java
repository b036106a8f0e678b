package app.functions;

import base.BaseFunction;

public interface BinaryFunction extends BaseFunction, kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Two untyped arguments; callers cast the Object result themselves.
     */
    default Object apply(Object first, Object second) { return invoke(first, second); }

    // Implementations define apply or invoke (the name Kotlin calls); each hands on to the other.
    default Object invoke(Object first, Object second) { return apply(first, second); }
}
