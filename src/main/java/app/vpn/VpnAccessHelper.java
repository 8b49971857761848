/*
 * Static SDK lookups. getVpnAccess fetches the VpnAccess registered under [vpnAccess] and throws a
 * NullPointerException with a clear message when none exists. notifyVpnCallback fetches the
 * current VPN state and reports it to the given params.
 */
package app.vpn;

import callback.ConnectCallbackParams;

import java.util.Objects;

public final class VpnAccessHelper {

    public static com.anchorfree.sdk.VpnAccess getVpnAccess() {
        com.anchorfree.sdk.VpnAccess vpnAccess = com.anchorfree.sdk.VpnAccess.instances.get("[vpnAccess]");
        Objects.requireNonNull(vpnAccess, "Cannot find initialized sdk instance with name [vpnAccess]");
        return vpnAccess;
    }

    public static void notifyVpnCallback(
            ConnectCallbackParams<com.anchorfree.vpnsdk.vpnservice.VpnState> params
    ) {
        // Returns at once; params receive the state or error later, on the SDK callback executor,
        // when fetchState's task finishes.
        com.anchorfree.sdk.VpnSdk.getInstance().remoteVpn.fetchState()
                .continueWith(
                        com.anchorfree.sdk.TaskCallbacks.reportResultTo(params),
                        com.anchorfree.sdk.VpnSdk.callbackExecutor,
                        null
                );
    }
}
