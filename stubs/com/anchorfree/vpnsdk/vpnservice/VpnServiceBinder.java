// Stand-in for the VPN service's binder: a stop sets the state its controller keeps to IDLE; there is no transport to run commands on.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import app.remote.StopVpnCallback;
import remote.RemoteCallback;

/** The VPN service's binder: reports and changes the state its controller keeps. */
public class VpnServiceBinder extends Binder implements IVpnService {

    public final AFVpnService service;
    public final VpnController controller;

    public VpnServiceBinder(AFVpnService service, VpnController controller) {
        this.service = service;
        this.controller = controller;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public VpnState getState() {
        return controller.status.getState();
    }

    @Override
    public void stopVpn(String reason, StopVpnCallback callback) {
        controller.logger.debug("stop vpn, reason: " + reason);
        controller.setState(VpnState.IDLE, false);
        callback.complete();
    }

    @Override
    public void registerStateListener(StateListener listener) {
        controller.listeners.add(listener);
    }

    @Override
    public void registerTrafficListener(Object trafficListener) {
    }

    @Override
    public void registerCallbackListener(Object callbackListener) {
    }

    @Override
    public void registerExceptionListener(Object exceptionListener) {
    }

    @Override
    public void runCommand(String command, String argument, Bundle extras, RemoteCallback callback) {
        callback.onError(new UnsupportedOperationException("No transport to run " + command));
    }
}
