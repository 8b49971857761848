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
        deps.DepsLocator locator = deps.DepsLocator.instance();
        y_2 remoteVpn = locator.create(y_2.class, null);
        this.f = remoteVpn.a;
        e0_2.a.put("[vpnAccess]", new e0_2(new f_2(null, remoteVpn, k, locator.create(h0_2.class, null), null)));
        instance = this;
    }

    /** The SDK instance. */
    public static j0_2 c() {
        return instance;
    }
}
