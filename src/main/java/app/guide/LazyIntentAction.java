package app.guide;

import app.functions.NullaryFunction;
import app.runtime.ProgressSource;

import kotlin.Unit;

/** The guide's buttons: kind 0 goes one step back, any other kind one step on, or finishes on the last step. */
public final class LazyIntentAction implements NullaryFunction {
    public final boolean isLast;
    public final NullaryFunction onFinish;
    public final ProgressSource step;
    public final int kind;

    public LazyIntentAction(boolean isLast, NullaryFunction onFinish, ProgressSource step, int kind) {
        this.isLast = isLast;
        this.onFinish = onFinish;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int current = step.getIntValue();
        if (kind == 0) {
            if (current > 0) {
                step.setValue(current - 1);
            }
        } else if (isLast) {
            onFinish.invoke();
        } else {
            step.setValue(current + 1);
        }
        return Unit.INSTANCE;
    }
}
