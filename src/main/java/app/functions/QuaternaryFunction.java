package app.functions;

import base.BaseFunction;

public interface QuaternaryFunction extends BaseFunction {

    /**
     * Four untyped arguments; callers cast the Object result themselves.
     */
    Object apply(Object first, Object second, Object third, Object fourth);
}
