package com.anchorfree.sdk;

/** Holds the remote VPN client the SDK talks to the VPN service through. */
public class RemoteVpnWrapper {

    public final remote.RemoteVpnClient remoteVpn;

    public RemoteVpnWrapper(remote.RemoteVpnClient remoteVpn) {
        this.remoteVpn = remoteVpn;
    }
}
