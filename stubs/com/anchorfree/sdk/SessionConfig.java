package com.anchorfree.sdk;

/** How a VPN session is to run: location, transport, the reason it starts. */
public class SessionConfig {

    public String virtualLocation = "";
    public String reason = "";
    public String transport = "";
    public boolean keepVpnOnReconnect;

    public static SessionConfig empty() {
        return new SessionConfig();
    }

    public String getVirtualLocation() {
        return virtualLocation;
    }

    public String getReason() {
        return reason;
    }

    public String getTransport() {
        return transport;
    }

    public boolean isKeepVpnOnReconnect() {
        return keepVpnOnReconnect;
    }

    public void updateReason(String reason) {
        this.reason = reason;
    }
}
