package com.anchorfree.sdk;

/** The VPN state at one moment: session, credentials, connection and client. */
public class StateSnapshot {

    /** Collects a snapshot piece by piece. */
    public static class Builder {
        public String a = "";
        public String b = "";
        public SessionConfig e;
        public auth.Credentials f;
        public String g = "";
        public com.anchorfree.partner.api.ClientInfo h;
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
