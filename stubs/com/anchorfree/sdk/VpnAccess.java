package com.anchorfree.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Access to a named SDK instance's VPN client. */
public class VpnAccess {

    /** The instances by name; the SDK registers itself as "[vpnAccess]". */
    public static final Map<String, VpnAccess> instances = new ConcurrentHashMap<>();

    public final VpnClient client;

    public VpnAccess(VpnClient client) {
        this.client = client;
    }

    public VpnClient getVpnClient() {
        return client;
    }
}
