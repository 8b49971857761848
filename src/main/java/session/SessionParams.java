/*
 * Mutable bundle of everything one connection attempt needs. SessionSuccessHandler builds it,
 * CredentialsValidator passes it on to ConnectContinuation, and TransportCallback reads it when
 * reporting.
 */
package session;

import android.os.Bundle;

import app.vpn.ClientContext;
import config.VpnConfig;
import transport.TransportSession;

public class SessionParams {
    public TransportSession transport;
    public String callerId;
    public VpnConfig config;
    /**
     * May be empty, since TransportCallback adds it to tracking only when it is not empty.
     */
    public String parentCaid;
    public String serverProtocol;
    public ClientContext clientContext;
    public Bundle extras;
    /**
     * TransportCallback serializes its info into the extras under extra:transportid.
     */
    public TransportEntry transportInfo;

    public SessionParams(TransportSession transport, String callerId, VpnConfig config, String parentCaid, String serverProtocol, ClientContext clientContext, Bundle extras, TransportEntry transportInfo) {
        this.transport = transport;
        this.callerId = callerId;
        this.config = config;
        this.parentCaid = parentCaid;
        this.serverProtocol = serverProtocol;
        this.clientContext = clientContext;
        this.extras = extras;
        this.transportInfo = transportInfo;
    }
}
