package com.anchorfree.sdk;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import app.vpn.SessionTask;

/** The VPN client of one carrier: runs its sessions on the remote VPN. */
public class VpnClient {

    /** Builds the start bundle of a session. */
    public static class StartBundle {

        public final b8.j_2 gson = new b8.j_2();

        public Bundle e(SessionConfig config, patching.ConfigPatchResult patch, ClientInfo clientInfo, String sdkVersion,
                        boolean fastStart) {
            Bundle bundle = new Bundle();
            bundle.putString("params:session", gson.i(config));
            bundle.putString("extra:client:info", gson.i(clientInfo));
            if (patch != null) {
                bundle.putString("params:patch", gson.i(patch));
            }
            bundle.putString("params:sdk:version", sdkVersion);
            bundle.putBoolean("params:fast:start", fastStart);
            return bundle;
        }
    }

    public static final p3.h_2 logger = new p3.h_2("VpnClient");

    public final ClientInfo a;
    public final y_2 b;
    public final StartBundle d = new StartBundle();
    /** Runs the callbacks. */
    public final Executor e;
    public final h0_2 f;
    public final VpnBridge vpnBridge;

    public VpnClient(ClientInfo a, y_2 b, Executor e, h0_2 f, VpnBridge vpnBridge) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.vpnBridge = vpnBridge;
    }

    /** Sends a changed session config to the running session. */
    public void a(SessionConfig config, callback.VpnStateCallback callback) {
        y1.j_2.j(null)
                .g(new SessionTask(this, config, 1), e, null)
                .e(TaskCallbacks.completeWith(callback), e, null);
    }
}
