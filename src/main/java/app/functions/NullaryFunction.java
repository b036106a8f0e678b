package app.functions;

import base.BaseFunction;

public interface NullaryFunction extends BaseFunction, kotlin.jvm.functions.Function0<Object>, c3.a_2 {

    /**
     * Takes no arguments; callers cast the untyped result themselves.
     */
    Object invoke();
}
