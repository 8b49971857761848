package app.vpn;

import bolts.CancellationToken;

/** Once the tunnel is up: the service state becomes CONNECTED, unless the start was cancelled. */
public final class ConnectContinuation implements bolts.Continuation {

    public final com.anchorfree.vpnsdk.vpnservice.h_2 service;
    public final CancellationToken token;

    public ConnectContinuation(com.anchorfree.vpnsdk.vpnservice.h_2 service, CancellationToken token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public Object then(bolts.Task task) {
        if (token.isCancellationRequested()) {
            return bolts.Task.cancelled();
        }
        service.e(com.anchorfree.vpnsdk.vpnservice.j_2.CONNECTED, false);
        return bolts.Task.forResult(task.getResult());
    }
}
