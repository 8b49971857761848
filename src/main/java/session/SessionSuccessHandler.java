/*
 * Final step after the remote config load: it stores the loaded config in the extras, marks any
 * connection attempt as a reconnect and packs the captured values into SessionParams.
 */
package session;

import android.os.Bundle;

import java.io.Serializable;

import app.vpn.ClientContext;
import config.VpnConfig;
import transport.TransportSession;
import bolts.Continuation;
import bolts.Task;

public final class SessionSuccessHandler implements Continuation {
    public final Bundle extras;
    public final ClientContext clientContext;
    public final TransportSession transport;
    public final String callerId;
    public final VpnConfig config;
    public final String parentCaid;
    public final String serverProtocol;
    public final TransportEntry transportInfo;

    public SessionSuccessHandler(Bundle extras, ClientContext clientContext, TransportSession transport, String callerId, VpnConfig config, String parentCaid, String serverProtocol, TransportEntry transportInfo) {
        this.extras = extras;
        this.clientContext = clientContext;
        this.transport = transport;
        this.callerId = callerId;
        this.config = config;
        this.parentCaid = parentCaid;
        this.serverProtocol = serverProtocol;
        this.transportInfo = transportInfo;
    }

    @Override
    public Object then(Task task) {
        // A result that is not Serializable throws ClassCastException. A null result, as from
        // Task.forResult(null) when no config loader exists, is stored as null.
        Serializable remoteConfig = (Serializable) task.getResult();
        extras.putSerializable("extra:remote:config", remoteConfig);
        // The reason is set only when an attempt exists, so getConnectionAttempt is never called
        // without one.
        if (clientContext.hasConnectionAttempt()) {
            clientContext.getConnectionAttempt().updateReason("a_reconnect");
        }
        // Captured values pass through unchanged, in constructor order.
        return new SessionParams(
                transport, callerId, config, parentCaid, serverProtocol, clientContext, extras, transportInfo
        );
    }
}
