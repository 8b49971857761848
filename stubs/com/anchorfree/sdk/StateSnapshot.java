package com.anchorfree.sdk;

/** The VPN state at one moment: session, credentials, connection and client. */
public class StateSnapshot {

    /** b0_2.a_2 under its long name. */
    public static class Builder extends b0_2.a_2 {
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
