package app.vpn;

import callbacks.ConnectCallbackParams;

import java.util.Map;
import java.util.Objects;

public final class VpnAccessHelper {

    static {
        // touches the instance registry so that its class is initialized
        Map<String, com.anchorfree.sdk.VpnAccess> instances = com.anchorfree.sdk.VpnAccess.instances;
    }

    public static com.anchorfree.sdk.VpnAccess getVpnAccess() {
        com.anchorfree.sdk.VpnAccess vpnAccess = com.anchorfree.sdk.VpnAccess.instances.get("[vpnAccess]");
        Objects.requireNonNull(vpnAccess, "Cannot find initialized sdk instance with name [vpnAccess]");
        return vpnAccess;
    }

    public static void notifyVpnCallback(
            ConnectCallbackParams<com.anchorfree.vpnsdk.vpnservice.j_2> params
    ) {
        com.anchorfree.sdk.VpnSdk.getInstance().remoteVpn.a()
                .e(
                        com.anchorfree.sdk.TaskCallbacks.reportResultTo(params),
                        com.anchorfree.sdk.VpnSdk.callbackExecutor,
                        null
                );
    }
}
