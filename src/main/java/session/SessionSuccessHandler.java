package session;

import android.os.Bundle;

import java.io.Serializable;

import app.vpn.ClientContext;
import config.VpnConfig;
import transport.TransportSession;
import bolts.Continuation;
import bolts.Task;

/**
 * Turns the loaded remote config into SessionParams and carries the captured values through
 * unchanged.
 */
public final class SessionSuccessHandler implements Continuation {
    public final Bundle extras;
    public final ClientContext clientContext;
    public final TransportSession transport;
    public final String callerId;
    public final VpnConfig config;
    public final String parentCaid;
    public final String serverProtocol;
    public final TransportEntry transportInfo;

    public SessionSuccessHandler(Bundle bundle, ClientContext clientContext, TransportSession transport, String callerId, VpnConfig vpnConfig, String parentCaid, String serverProtocol, TransportEntry transportInfo) {
        this.extras = bundle;
        this.clientContext = clientContext;
        this.transport = transport;
        this.callerId = callerId;
        this.config = vpnConfig;
        this.parentCaid = parentCaid;
        this.serverProtocol = serverProtocol;
        this.transportInfo = transportInfo;
    }

    @Override
    public Object then(Task task) {
        Bundle bundle = this.extras;
        ClientContext clientContext = this.clientContext;
        TransportSession transport = this.transport;
        String callerId = this.callerId;
        VpnConfig vpnConfig = this.config;
        String parentCaid = this.parentCaid;
        String serverProtocol = this.serverProtocol;
        TransportEntry transportInfo = this.transportInfo;
        String key = "extra:remote:config";
        // Stored even when null. The cast throws ClassCastException if the result is not
        // Serializable.
        Serializable serializable = (Serializable) task.getResult();
        // This changes the caller's bundle, which then also becomes SessionParams.extras.
        bundle.putSerializable(key, serializable);
        // An existing connection attempt is relabelled as a reconnect. Without an attempt, no
        // reason is set.
        if (clientContext.hasConnectionAttempt()) {
            String reason = "a_reconnect";
            clientContext.getConnectionAttempt().updateReason(reason);
        }
        SessionParams params = new SessionParams(
                transport, callerId, vpnConfig, parentCaid, serverProtocol, clientContext, bundle, transportInfo
        );
        return params;
    }
}
