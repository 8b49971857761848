package app.vpn;

import tasks.CancellationToken;

/** Once the tunnel is up: the service state becomes CONNECTED, unless the start was cancelled. */
public final class ConnectContinuation implements y1.h_2 {

    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final CancellationToken token;

    public ConnectContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, CancellationToken token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public Object a(y1.j_2 task) {
        if (token.isCancellationRequested()) {
            return y1.j_2.cancelled();
        }
        service.setState(com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTED, false);
        return y1.j_2.j(task.l());
    }
}
