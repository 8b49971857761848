package app.continuation;

import transport.StartRequest;

/** Ends the start step: cancelled when the token asks it, else the step's error or the request. */
public final class StartContinuation implements y1.h_2 {

    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final StartRequest request;
    public final y1.d_2 token;

    public StartContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, StartRequest request, y1.d_2 token) {
        this.service = service;
        this.request = request;
        this.token = token;
    }

    @Override
    public Object a(y1.j_2 task) {
        if (token.a() || task.m()) {
            return y1.j_2.cancelled();
        }
        if (task.o()) {
            return y1.j_2.i(task.k());
        }
        return y1.j_2.j(request);
    }
}
