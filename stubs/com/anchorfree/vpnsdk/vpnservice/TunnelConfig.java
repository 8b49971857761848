package com.anchorfree.vpnsdk.vpnservice;

/**
 * A built VPN configuration: whether the tunnel survives a reconnect, and whether it survives a
 * network change.
 */
public class TunnelConfig {
    public boolean survivesReconnect;
    public boolean survivesNetworkChange;
}
