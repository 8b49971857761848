package com.anchorfree.sdk;

/** Joins the VPN client to its partner backend. */
public class VpnBridge {

    public final PartnerBackend backend;

    public VpnBridge(PartnerBackend backend) {
        this.backend = backend;
    }
}
