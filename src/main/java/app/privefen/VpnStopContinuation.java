/*
 * Resumes VelriZoVpnService.stopTunnel. j records the value, sets the top bit of label, and calls
 * stopTunnel on the held service with a null first argument and this object, returning its result
 * as is.
 */
package app.privefen;

import com.velrizo.vpn.VelriZoVpnService;

public final class VpnStopContinuation extends V2.c_2 {
    public VelriZoVpnService L$0;
    public int label;
    public final VelriZoVpnService service;
    public Object result;

    public VpnStopContinuation(VelriZoVpnService velriZoVpnService, V2.c_2 continuation) {
        super(continuation);
        this.service = velriZoVpnService;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Companion companion = VelriZoVpnService.Companion;
        return this.service.stopTunnel(null, this);
    }
}
