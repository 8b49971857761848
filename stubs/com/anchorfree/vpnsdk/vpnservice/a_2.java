package com.anchorfree.vpnsdk.vpnservice;

/** Hears how the VPN service's tasks end. */
public interface a_2 {

    /** Reports a transport failure. */
    void n4(transport.TransportFailure failure);

    /** A task finished. */
    void H();
}
