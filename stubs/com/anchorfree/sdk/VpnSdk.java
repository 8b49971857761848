package com.anchorfree.sdk;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK instance, made once at process start. It registers its VPN client as "[vpnAccess]" and
 * reads the VPN state from the VPN service through the remote VPN client.
 */
public class VpnSdk {

    /** Runs the SDK's own continuations. */
    public static final Executor sdkExecutor = Executors.newSingleThreadExecutor();
    /** Runs the app's callbacks. */
    public static final Executor callbackExecutor = Executors.newSingleThreadExecutor();

    private static volatile VpnSdk instance;

    /** The remote VPN client; a() gives a task of the VPN state. */
    public final remote.RemoteVpnClient remoteVpn;

    public VpnSdk(Context context) {
        p2.b_2 locator = p2.b_2.a();
        RemoteVpnWrapper remoteVpn = locator.d(RemoteVpnWrapper.class, null);
        this.remoteVpn = remoteVpn.remoteVpn;
        VpnAccess.instances.put("[vpnAccess]", new VpnAccess(new VpnClient(null, remoteVpn, callbackExecutor, locator.d(SessionInfoStorage.class, null), null)));
        instance = this;
    }

    /** The SDK instance. */
    public static VpnSdk getInstance() {
        return instance;
    }
}
