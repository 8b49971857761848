package com.anchorfree.sdk;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import app.vpn.SessionTask;

/** The VPN client of one carrier: runs its sessions on the remote VPN. */
public class VpnClient {

    /** Builds the start bundle of a session. */
    public static class StartBundle {

        public final com.google.gson.Gson gson = new com.google.gson.Gson();

        public Bundle create(SessionConfig config, patching.ConfigPatchResult patch, ClientInfo clientInfo, String sdkVersion,
                        boolean fastStart) {
            Bundle bundle = new Bundle();
            bundle.putString("params:session", gson.toJson(config));
            bundle.putString("extra:client:info", gson.toJson(clientInfo));
            if (patch != null) {
                bundle.putString("params:patch", gson.toJson(patch));
            }
            bundle.putString("params:sdk:version", sdkVersion);
            bundle.putBoolean("params:fast:start", fastStart);
            return bundle;
        }
    }

    public final ClientInfo clientInfo;
    public final RemoteVpnWrapper remoteVpnWrapper;
    public final StartBundle startBundle = new StartBundle();
    /** Runs the callbacks. */
    public final Executor callbackExecutor;
    public final SessionInfoStorage sessionInfoStorage;
    public final VpnBridge vpnBridge;

    public VpnClient(ClientInfo clientInfo, RemoteVpnWrapper remoteVpnWrapper, Executor callbackExecutor,
                     SessionInfoStorage sessionInfoStorage, VpnBridge vpnBridge) {
        this.clientInfo = clientInfo;
        this.remoteVpnWrapper = remoteVpnWrapper;
        this.callbackExecutor = callbackExecutor;
        this.sessionInfoStorage = sessionInfoStorage;
        this.vpnBridge = vpnBridge;
    }

    /** Sends a changed session config to the running session. */
    public void updateConfig(SessionConfig config, callback.VpnStateCallback callback) {
        bolts.Task.forResult(null)
                .continueWithTask(new SessionTask(this, config, 1), callbackExecutor, null)
                .continueWith(TaskCallbacks.completeWith(callback), callbackExecutor, null);
    }
}
