package app.functions;

import base.BaseFunction;

public interface NullaryFunction extends BaseFunction, kotlin.jvm.functions.Function0<Object> {

    /**
     * Takes no arguments; callers cast the untyped result themselves.
     */
    Object invoke();
}
