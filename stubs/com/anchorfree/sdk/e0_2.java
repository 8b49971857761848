package com.anchorfree.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Access to a named SDK instance's VPN client. */
public class e0_2 {

    /** The instances by name; the SDK registers itself as "[vpnAccess]". */
    public static final Map<String, e0_2> a = new ConcurrentHashMap<>();

    public final f_2 client;

    public e0_2(f_2 client) {
        this.client = client;
    }

    public f_2 a() {
        return client;
    }
}
