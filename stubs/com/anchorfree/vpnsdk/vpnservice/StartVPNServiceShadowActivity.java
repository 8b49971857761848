// Stand-in for the VPN-permission activity: no system dialog is shown; permission counts as granted.
package com.anchorfree.vpnsdk.vpnservice;

import android.content.Context;

public class StartVPNServiceShadowActivity {

    /** Asks for the VPN permission; the task fails when the start was cancelled meanwhile. */
    public static bolts.Task requestPermission(Context context, bolts.CancellationToken cancellationToken) {
        if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
            return bolts.Task.cancelled();
        }
        return bolts.Task.forResult(null);
    }
}
