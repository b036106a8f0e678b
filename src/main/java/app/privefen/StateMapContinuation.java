/*
 * Combines a boolean and a ServiceState into one P2.j_2 value. e creates a fresh instance for each
 * call, stores both inputs in Z$0 and L$0, and runs j at once, which builds the value without
 * suspending.
 */
package app.privefen;

public final class StateMapContinuation extends V2.i_2 implements c3.f_2 {
    public boolean Z$0;
    public ServiceState L$0;

    public StateMapContinuation(int i, T2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        ServiceState serviceState = (ServiceState) obj2;
        T2.d_2 continuation = (T2.d_2) obj3;
        StateMapContinuation stateMapContinuation = new StateMapContinuation(3, continuation);
        stateMapContinuation.Z$0 = booleanValue;
        stateMapContinuation.L$0 = serviceState;
        return stateMapContinuation.j(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        P2.a_2.e(obj);
        // The boolean comes first and the state second, which is the order TileStateCollector
        // reads through f and g.
        return new P2.j_2(Boolean.valueOf(this.Z$0), this.L$0);
    }
}
