/*
 * Runs after the tunnel start task. A cancelled token gives a cancelled task; otherwise the
 * controller's state is set and the start task's result is passed on unchanged.
 */
package app.vpn;

import bolts.CancellationToken;

/** Once the tunnel is up: the service state becomes CONNECTED, unless the start was cancelled. */
public final class ConnectContinuation implements bolts.Continuation {

    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final CancellationToken token;

    public ConnectContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, CancellationToken token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public Object then(bolts.Task task) {
        // The token is checked before setState, so a cancelled start never reaches the state
        // change.
        if (token.isCancellationRequested()) {
            return bolts.Task.cancelled();
        }
        service.setState(com.anchorfree.vpnsdk.vpnservice.VpnState.CONNECTED, false);
        // The tunnel task's own result is passed through, so a later continuation sees the same
        // value.
        return bolts.Task.forResult(task.getResult());
    }
}
