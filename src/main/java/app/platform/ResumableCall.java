/*
 * Continuation holding a suspended StateMachine call's state across resumptions; j saves the
 * resumed value and re-enters StateMachine.resume with this object.
 */
package app.platform;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;

import V2.c_2;

import java.util.LinkedHashMap;

public final class ResumableCall extends c_2 {
    public Object argument;
    public int flags;
    public final StateMachine outer;
    public LinkedHashMap fields;
    public String label;
    public StateMachine machine;
    public DeepRecursiveScope result;

    public ResumableCall(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.outer = stateMachine;
    }

    // Stores the resumed value and re-enters the suspended call.
    @Override
    public final Object j(Object object) {
        this.argument = object;
        // Sets the sign bit on each resumption, leaving the lower bits unchanged.
        this.flags |= 0x80000000;
        return StateMachine.resume(this.outer, null, this);
    }
}
