package app.vpn;

import callback.ConnectCallbackParams;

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
            ConnectCallbackParams<com.anchorfree.vpnsdk.vpnservice.VpnState> params
    ) {
        com.anchorfree.sdk.j0_2.c().f.a()
                .continueWith(
                        com.anchorfree.sdk.c_2.a(params),
                        com.anchorfree.sdk.j0_2.k,
                        null
                );
    }
}
