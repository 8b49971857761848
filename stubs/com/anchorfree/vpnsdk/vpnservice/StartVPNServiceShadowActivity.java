// Stand-in for the VPN-permission activity: no system dialog is shown; permission counts as granted.
package com.anchorfree.vpnsdk.vpnservice;

import android.content.Context;

public class StartVPNServiceShadowActivity {

    /** Asks for the VPN permission; the task fails when the start was cancelled meanwhile. */
    public static y1.j_2 requestPermission(Context context, y1.d_2 cancellationToken) {
        if (cancellationToken != null && cancellationToken.a()) {
            return y1.j_2.cancelled();
        }
        return y1.j_2.j(null);
    }
}
