/*
 * Puts ClientInfo and SessionConfig under the JSON keys client_info and session_config, and
 * carries the running ConnectionAttempt beside them. Gson skips the transient attempt field, so an
 * instance read back from JSON has no attempt and hasConnectionAttempt returns false.
 */
package app.vpn;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;

import com.google.gson.annotations.SerializedName;
import monitoring.ConnectionAttempt;

/**
 * The client and session a connection is made for, kept as JSON with the connection (and read
 * back as TransportFactoriesConfig). The running connection attempt is not written.
 */
public class ClientContext implements ValidationCallback {

    @SerializedName("client_info")
    public final ClientInfo clientInfo;
    @SerializedName("session_config")
    public final SessionConfig sessionConfig;
    public final transient ConnectionAttempt connectionAttempt;

    public ClientContext(ClientInfo clientInfo, SessionConfig sessionConfig, ConnectionAttempt connectionAttempt) {
        this.clientInfo = clientInfo;
        this.sessionConfig = sessionConfig;
        this.connectionAttempt = connectionAttempt;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    /**
     * Check this before calling getConnectionAttempt, which returns null when there is no attempt.
     */
    public boolean hasConnectionAttempt() {
        return connectionAttempt != null;
    }

    public ConnectionAttempt getConnectionAttempt() {
        return connectionAttempt;
    }
}
