package com.anchorfree.vpnsdk.vpnservice.config;

import android.content.Context;
import android.net.Uri;

/** Where the VPN config of an app is served. */
public class VpnConfigProvider {

    public static Uri uriFor(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".vpnconfig");
    }
}
