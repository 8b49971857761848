package com.anchorfree.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Access to a named SDK instance's VPN client. */
public class e0_2 {

    /** The instances by name; the SDK registers itself as "[vpnAccess]". */
    public static final Map<String, e0_2> a = new ConcurrentHashMap<>();

    public final VpnClient client;

    public e0_2(VpnClient client) {
        this.client = client;
    }

    public VpnClient a() {
        return client;
    }
}
