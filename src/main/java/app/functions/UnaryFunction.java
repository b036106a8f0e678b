package app.functions;

import base.BaseFunction;

public interface UnaryFunction extends BaseFunction {

    /**
     * Single untyped argument; callers cast the Object result themselves.
     */
    Object apply(Object argument);
}
