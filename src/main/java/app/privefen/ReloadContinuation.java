/*
 * Resumes PriveFen.reload. j saves the incoming value, flags label, and calls reload again with
 * this object. It returns either the suspend marker or the result wrapped in P2.n_2.
 */
package app.privefen;

import com.velrizo.vpn.VelriZoVpnService;

/**
 * Holds the suspended state of PriveFen.reload across its suspension points.
 */
public final class ReloadContinuation extends V2.c_2 {
    public PriveFen L$0;
    public String L$1;
    public VelriZoVpnService L$2;
    public int label;
    public final PriveFen owner;
    public Object result;

    public ReloadContinuation(PriveFen priveFen, V2.c_2 continuation) {
        super(continuation);
        this.owner = priveFen;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the top bit of label and leaves the lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objReload = this.owner.reload(this, null, null);
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (objReload == coroutineSingletons) {
            return objReload;
        }
        return new P2.n_2(objReload);
    }
}
