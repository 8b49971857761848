/*
 * Stores the request on the VPN controller before returning it, so the controller holds the same
 * object that the following steps receive.
 */
package app.continuation;

import java.util.concurrent.Callable;

import transport.StartRequest;

/** Hands the start request to the VPN controller as the argument of the start that runs now. */
public final class StartCallable implements Callable<StartRequest> {

    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final StartRequest request;

    public StartCallable(com.anchorfree.vpnsdk.vpnservice.VpnController service, StartRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public StartRequest call() {
        service.setStartArgument(request);
        return request;
    }
}
