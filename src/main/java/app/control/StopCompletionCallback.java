/*
 * Forwards complete and error one to one to the given callback, which must not be null. The error
 * object is passed as it is, not wrapped.
 */
package app.control;

import callback.VpnStateCallback;
import errors.VpnException;

/** Passes the end of a stop on to the caller's callback. */
public final class StopCompletionCallback implements VpnStateCallback {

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
    public void error(VpnException error) {
        callback.error(error);
    }
}
