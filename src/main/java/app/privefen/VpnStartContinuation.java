/*
 * Resumes VelriZoVpnService.startTunnel. j stores the value, sets the top bit of label, and hands
 * this object back to startTunnel with the held service, returning the result unwrapped.
 */
package app.privefen;

import com.velrizo.vpn.VelriZoVpnService;

public final class VpnStartContinuation extends V2.c_2 {
    public VelriZoVpnService L$0;
    public Object L$1;
    public int label;
    public final VelriZoVpnService service;
    public Object result;

    public VpnStartContinuation(VelriZoVpnService velriZoVpnService, V2.c_2 continuation) {
        super(continuation);
        this.service = velriZoVpnService;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VelriZoVpnService.startTunnel(this, this.service, null);
    }
}
