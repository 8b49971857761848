package com.anchorfree.vpnsdk.vpnservice;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.remote.StopVpnCallback;
import remote.RemoteCallback;

/** The VPN service's binder interface, as the remote VPN client calls it. */
public interface f_2 extends IInterface {

    /** Listens to the service's state. */
    interface StateListener {
        void onStateChanged(j_2 state);
    }

    j_2 getState() throws RemoteException;

    /** Stops the VPN for the given reason; the callback hears when it is stopped. */
    void V1(String reason, StopVpnCallback callback) throws RemoteException;

    void K2(StateListener listener) throws RemoteException;

    void d4(Object trafficListener) throws RemoteException;

    void E1(Object callbackListener) throws RemoteException;

    void q2(Object exceptionListener) throws RemoteException;

    /** Runs a named transport command. */
    void u0(String command, String argument, Bundle extras, RemoteCallback callback);
}
