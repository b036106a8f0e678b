package app.functions;

import base.BaseFunction;

public interface NullaryFunction extends BaseFunction {

    /**
     * Takes no arguments; callers cast the untyped result themselves.
     */
    Object invoke();
}
