/*
 * kind picks the branch in then, and the three untyped fields hold different objects for each
 * kind. They are cast back only in the branch that owns them, so a mismatch fails at the cast.
 */
package app.continuation;

import android.os.Bundle;

import cache.TransportCache;
import bolts.Capture;

/**
 * One continuation type for three steps; the constructor used fixes kind. Kind 0 passes the
 * access token of a network-change request on; kind 1 ends a started VPN's chain, passing its
 * result on; kind 2 is the last step of a start and gives what the start collected in steps.
 */
public final class StepContinuation implements bolts.Continuation {

    public final int kind;
    /**
     * Kind 0 holds the PartnerApiClient here; kinds 1 and 2 hold the VpnController whose logger is
     * used.
     */
    public final Object first;
    /**
     * Kind 0 holds the TransportCache; kinds 1 and 2 hold the reason string, which kind 1 logs.
     */
    public final Object second;
    /**
     * Kind 0 holds the input Bundle, kind 1 the launch Bundle, and kind 2 the Capture whose value
     * is returned.
     */
    public final Object third;

    public StepContinuation(PartnerApiClient api, TransportCache cache, Bundle input) {
        this.kind = 0;
        this.first = api;
        this.second = cache;
        this.third = input;
    }

    public StepContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, String prepareReason, Bundle launch) {
        this.kind = 1;
        this.first = service;
        this.second = prepareReason;
        this.third = launch;
    }

    public StepContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, String startReason, Capture steps) {
        this.kind = 2;
        this.first = service;
        this.second = startReason;
        this.third = steps;
    }

    @Override
    public Object then(bolts.Task task) throws Exception {
        switch (kind) {
            case 0:
                // Kind 0 uses none of its fields and only wraps the result in a task that is
                // already complete.
                return bolts.Task.forResult(task.getResult());
            case 1: {
                com.anchorfree.vpnsdk.vpnservice.VpnController service = (com.anchorfree.vpnsdk.vpnservice.VpnController) first;
                service.logger.debug("VPN started for " + second);
                return bolts.Task.forResult(task.getResult());
            }
            default: {
                com.anchorfree.vpnsdk.vpnservice.VpnController service = (com.anchorfree.vpnsdk.vpnservice.VpnController) first;
                if (task.isFaulted()) {
                    service.logger.error(task.getError());
                    // Logging and then rethrowing keeps the original error, so the chain faults
                    // with that error and not with a new one.
                    throw task.getError();
                }
                // Returns the Capture's value instead of the task's result, so this step gives
                // what earlier steps stored in it.
                return ((Capture) third).get();
            }
        }
    }
}
