package app.functions;

import base.BaseFunction;

public interface BinaryFunction extends BaseFunction {

    /**
     * Two untyped arguments; callers cast the Object result themselves.
     */
    Object apply(Object first, Object second);
}
