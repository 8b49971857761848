package com.anchorfree.sdk;

/** The VPN state at one moment: session, credentials, connection and client. */
public class StateSnapshot {

    /** Collects a snapshot piece by piece. */
    public static class Builder {
        public String sessionId = "";
        public String carrierId = "";
        public SessionConfig sessionConfig;
        public auth.Credentials credentials;
        public String transport = "";
        public com.anchorfree.partner.api.ClientInfo clientInfo;
        public com.anchorfree.vpnsdk.vpnservice.VpnState state;
        public transport.ConnectionInfo connectionInfo;
    }

    public final SessionConfig sessionConfig;
    public final auth.Credentials credentials;
    public final transport.ConnectionInfo connectionInfo;
    public final com.anchorfree.partner.api.ClientInfo clientInfo;

    public StateSnapshot(SessionConfig sessionConfig, auth.Credentials credentials,
                         transport.ConnectionInfo connectionInfo, com.anchorfree.partner.api.ClientInfo clientInfo) {
        this.sessionConfig = sessionConfig;
        this.credentials = credentials;
        this.connectionInfo = connectionInfo;
        this.clientInfo = clientInfo;
    }
}
