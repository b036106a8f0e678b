package app.functions;

import base.BaseFunction;

public interface TernaryFunction extends BaseFunction {

    /**
     * Three untyped arguments; callers cast the Object result themselves.
     */
    Object apply(Object first, Object second, Object third);
}
