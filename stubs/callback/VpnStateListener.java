package callback;

/** Told of each VPN state change. */
public interface VpnStateListener {

    void onVpnStateChanged(com.anchorfree.vpnsdk.vpnservice.VpnState state);
}
