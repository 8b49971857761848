package com.anchorfree.sdk;

/** f_2 under its long name. */
public class SessionWatcher extends f_2 {

    public SessionWatcher(com.anchorfree.partner.api.ClientInfo a, y_2 b, java.util.concurrent.Executor e, h0_2 f,
                          VpnBridge vpnBridge) {
        super(a, b, e, f, vpnBridge);
    }
}
