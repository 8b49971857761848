// Stand-in for the VPN service's binder: a stop sets the state its controller keeps to IDLE; there is no transport to run commands on.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import app.remote.StopVpnCallback;
import remote.RemoteCallback;

/** The VPN service's binder: reports and changes the state its controller keeps. */
public class g_2 extends Binder implements f_2 {

    public final AFVpnService g;
    public final h_2 controller;

    public g_2(AFVpnService g, h_2 controller) {
        this.g = g;
        this.controller = controller;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public j_2 getState() {
        return controller.g.a();
    }

    @Override
    public void V1(String reason, StopVpnCallback callback) {
        controller.f.debug("stop vpn, reason: " + reason);
        controller.e(j_2.IDLE, false);
        callback.complete();
    }

    @Override
    public void K2(StateListener listener) {
        controller.listeners.add(listener);
    }

    @Override
    public void d4(Object trafficListener) {
    }

    @Override
    public void E1(Object callbackListener) {
    }

    @Override
    public void q2(Object exceptionListener) {
    }

    @Override
    public void u0(String command, String argument, Bundle extras, RemoteCallback callback) {
        callback.onError(new UnsupportedOperationException("No transport to run " + command));
    }
}
