package com.anchorfree.sdk;

/** Holds the remote VPN client the SDK talks to the VPN service through. */
public class y_2 {

    public final remote.RemoteVpnClient a;

    public y_2(remote.RemoteVpnClient a) {
        this.a = a;
    }
}
