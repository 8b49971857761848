package com.anchorfree.vpnsdk.vpnservice;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.remote.StopVpnCallback;
import remote.RemoteCallback;

/** The VPN service's binder interface, as the remote VPN client calls it. */
public interface IVpnService extends IInterface {

    /** Listens to the service's state. */
    interface StateListener {
        void onStateChanged(VpnState state);
    }

    VpnState getState() throws RemoteException;

    /** Stops the VPN for the given reason; the callback hears when it is stopped. */
    void stopVpn(String reason, StopVpnCallback callback) throws RemoteException;

    void registerStateListener(StateListener listener) throws RemoteException;

    void registerTrafficListener(Object trafficListener) throws RemoteException;

    void registerCallbackListener(Object callbackListener) throws RemoteException;

    void registerExceptionListener(Object exceptionListener) throws RemoteException;

    /** Runs a named transport command. */
    void runCommand(String command, String argument, Bundle extras, RemoteCallback callback);
}
