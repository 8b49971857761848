package com.anchorfree.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Fills state snapshots from the VPN service. */
public class VpnStateNotifier {

    public static final Executor callbackExecutor = Executors.newSingleThreadExecutor();

    public final RemoteVpnWrapper remoteVpnWrapper;

    public VpnStateNotifier(RemoteVpnWrapper remoteVpnWrapper) {
        this.remoteVpnWrapper = remoteVpnWrapper;
    }
}
