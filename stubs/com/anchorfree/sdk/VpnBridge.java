package com.anchorfree.sdk;

/** Joins the VPN client to its partner backend. */
public class VpnBridge {

    public final e_2 backend;

    public VpnBridge(e_2 backend) {
        this.backend = backend;
    }
}
