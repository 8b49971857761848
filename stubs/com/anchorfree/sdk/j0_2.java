package com.anchorfree.sdk;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK instance, made once at process start. It registers its VPN client as "[vpnAccess]" and
 * reads the VPN state from the VPN service through the remote VPN client.
 */
public class j0_2 {

    /** Runs the SDK's own continuations. */
    public static final Executor j = Executors.newSingleThreadExecutor();
    /** Runs the app's callbacks. */
    public static final Executor k = Executors.newSingleThreadExecutor();

    private static volatile j0_2 instance;

    /** The remote VPN client; a() gives a task of the VPN state. */
    public final remote.RemoteVpnClient f;

    public j0_2(Context context) {
        p2.b_2 locator = p2.b_2.a();
        y_2 remoteVpn = locator.d(y_2.class, null);
        this.f = remoteVpn.a;
        e0_2.a.put("[vpnAccess]", new e0_2(new VpnClient(null, remoteVpn, k, locator.d(h0_2.class, null), null)));
        instance = this;
    }

    /** The SDK instance. */
    public static j0_2 c() {
        return instance;
    }
}
