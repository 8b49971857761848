// Stand-in for the VPN service's start/started step: ends as cancelled when the token is, else passes the outcome on.
package service;

import android.os.Bundle;

import bolts.CancellationToken;

/**
 * A start step of the VPN service (step 0 before the transport starts, 1 after). A cancelled token
 * ends the chain as cancelled; otherwise the previous outcome is passed on.
 */
public class StartStepContinuation implements bolts.Continuation {
    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final Bundle params;
    public final CancellationToken token;
    public final int step;

    public StartStepContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, Bundle params,
                                 CancellationToken token, int step) {
        this.service = service;
        this.params = params;
        this.token = token;
        this.step = step;
    }

    @Override
    public Object then(bolts.Task task) throws Exception {
        if (token != null && token.isCancellationRequested()) {
            return bolts.Task.cancelled();
        }
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }
}
