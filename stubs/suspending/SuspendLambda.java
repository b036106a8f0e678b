// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (another readable name).
package suspending;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }
}
