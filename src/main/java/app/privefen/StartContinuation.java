/*
 * Resumes PriveFen.start the same way. j stores the value, sets the top bit of label, and
 * re-enters start with this object and two nulls, wrapping any non-suspended result in P2.n_2.
 */
package app.privefen;

import com.velrizo.vpn.VelriZoVpnService;

/**
 * Holds the suspended state of PriveFen.start. The six L$ slots keep its locals alive across
 * suspensions.
 */
public final class StartContinuation extends V2.c_2 {
    public PriveFen L$0;
    public Object L$1;
    public VelriZoVpnService L$2;
    public kotlinx.coroutines.sync.Mutex L$3;
    public PriveFen L$4;
    public Long L$5;
    /**
     * The top bit of label is set by j before each re-entry; the lower bits are kept as they were.
     */
    public int label;
    public final PriveFen owner;
    public Object result;

    public StartContinuation(PriveFen priveFen, V2.c_2 continuation) {
        super(continuation);
        this.owner = priveFen;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objStart = this.owner.start(this, null, null);
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The check is an identity comparison with the shared marker, so a suspended start goes
        // back to its caller unwrapped.
        if (objStart == coroutineSingletons) {
            return objStart;
        }
        return new P2.n_2(objStart);
    }
}
