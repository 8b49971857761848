package app.continuation;

import android.os.Bundle;

import cache.TransportCache;
import tasks.Holder;

/**
 * One continuation type for three steps; the constructor used fixes kind. Kind 0 passes the
 * access token of a network-change request on; kind 1 ends a started VPN's chain, passing its
 * result on; kind 2 is the last step of a start and gives what the start collected in steps.
 */
public final class StepContinuation implements y1.h_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StepContinuation(ApiClient api, TransportCache cache, Bundle input) {
        this.kind = 0;
        this.first = api;
        this.second = cache;
        this.third = input;
    }

    public StepContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, String accessPoint, Bundle launch) {
        this.kind = 1;
        this.first = service;
        this.second = accessPoint;
        this.third = launch;
    }

    public StepContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, String url, Holder steps) {
        this.kind = 2;
        this.first = service;
        this.second = url;
        this.third = steps;
    }

    @Override
    public Object a(y1.j_2 task) throws Exception {
        switch (kind) {
            case 0:
                return y1.j_2.j(task.l());
            case 1: {
                com.anchorfree.vpnsdk.vpnservice.VpnController service = (com.anchorfree.vpnsdk.vpnservice.VpnController) first;
                service.logger.debug("VPN started for " + second);
                return y1.j_2.j(task.l());
            }
            default: {
                com.anchorfree.vpnsdk.vpnservice.VpnController service = (com.anchorfree.vpnsdk.vpnservice.VpnController) first;
                if (task.o()) {
                    service.logger.error(task.k());
                    throw task.k();
                }
                return ((Holder) third).a;
            }
        }
    }
}
