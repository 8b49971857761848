package app.vpn;

import callbacks.ConnectCallbackParams;

import java.util.Map;
import java.util.Objects;

public final class VpnAccessHelper {

    static {
        // touches the instance registry so that its class is initialized
        Map<String, com.anchorfree.sdk.e0_2> instances = com.anchorfree.sdk.e0_2.a;
    }

    public static com.anchorfree.sdk.e0_2 getVpnAccess() {
        com.anchorfree.sdk.e0_2 vpnAccess = com.anchorfree.sdk.e0_2.a.get("[vpnAccess]");
        Objects.requireNonNull(vpnAccess, "Cannot find initialized sdk instance with name [vpnAccess]");
        return vpnAccess;
    }

    public static void notifyVpnCallback(
            ConnectCallbackParams<com.anchorfree.vpnsdk.vpnservice.j_2> params
    ) {
        com.anchorfree.sdk.j0_2.c().f.a()
                .e(
                        com.anchorfree.sdk.TaskCallbacks.a(params),
                        com.anchorfree.sdk.j0_2.k,
                        null
                );
    }
}
