package app.panel;

import kotlin.Unit;
import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import app.login.LoginFormKt;
import app.model.ScreenModel;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.screens.ScreenComposables;
import app.state.ScreenState;
import app.ui.compose.ComposeUiHelpers;

import java.text.SimpleDateFormat;

import logs.LogEntry;
import model.EventType;

/**
 * Forwards a recompose call to one composable. arity picks the target and fixes the runtime types
 * that first and second must have.
 */
public final class ScopedLambda implements BinaryFunction {
    public final Object first;
    public final Object second;
    /**
     * Always has bit 0 set before it is passed on.
     */
    public final int changed;
    public final int arity;

    public ScopedLambda(int changed, int arity, Object first, Object second) {
        this.arity = arity;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * p1 is only dereferenced, so a null throws NullPointerException; its value is never used.
     */
    @Override
    public final Object apply(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer integer = (Integer) p1;
        switch (arity) {
            case 0: {
                integer.getClass();
                // The same flag update is applied in every branch before the composable is called
                // again with the stored arguments.
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                LoginFormKt.LoginForm((LoginViewModel) first, (NullaryFunction) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                LoginFormKt.LoginErrorText((LoginError) first, (Integer) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                integer.getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                ScreenComposables.MainScreen((ScreenModel) first, (ScreenState) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.intValue();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                ComposeUiHelpers.LogEntryRow((LogEntry) first, (SimpleDateFormat) second);
                return Unit.INSTANCE;
            }
            // Covers arity 4 and any value not matched above.
            default: {
                integer.intValue();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                ComposeUiHelpers.ModeSelector((EventType) first, (kotlin.jvm.functions.Function1) second);
                return Unit.INSTANCE;
            }
        }
    }
}
