package com.anchorfree.vpnsdk.vpnservice;

/** Hears how the VPN service's tasks end. */
public interface VpnServiceDelegate {

    /** Reports a transport failure. */
    void reportError(transport.TransportFailure failure);

    /** A task finished. */
    void onTaskFinished();
}
