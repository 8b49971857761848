package com.anchorfree.vpnsdk.vpnservice;

/** a_2 under its long name. */
public interface VpnServiceDelegate extends a_2 {

    void reportError(transport.ErrorParcel error);

    void onTaskFinished();
}
