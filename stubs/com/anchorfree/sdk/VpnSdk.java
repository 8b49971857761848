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

    /** The remote VPN client, through which the VPN state is read. */
    public final remote.RemoteVpnClient remoteVpn;

    public VpnSdk(Context context) {
        deps.DepsLocator locator = deps.DepsLocator.instance();
        RemoteVpnWrapper remoteVpnWrapper = locator.create(RemoteVpnWrapper.class, null);
        this.remoteVpn = remoteVpnWrapper.remoteVpn;
        VpnAccess.instances.put("[vpnAccess]", new VpnAccess(new VpnClient(null, remoteVpnWrapper, callbackExecutor, locator.create(SessionInfoStorage.class, null), null)));
        instance = this;
    }

    /** The SDK instance. */
    public static VpnSdk getInstance() {
        return instance;
    }
}
