package app.control;

import app.callback.VpnStateCallback;
import e3.n_2;

/** Passes the end of a stop on to the caller's callback. */
public final class StopCompletionCallback implements c3.b_2 {

    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final VpnStateCallback callback;

    public StopCompletionCallback(com.anchorfree.vpnsdk.vpnservice.VpnController service, VpnStateCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void complete() {
        callback.complete();
    }

    @Override
    public void a(n_2 error) {
        callback.error(error);
    }
}
