// Stand-in for the captive-portal probe: holds the probe address; no probe is run by it.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.content.Context;
import android.os.Bundle;

public class DefaultCaptivePortalChecker {

    /** The probe address. */
    public final String probeUrl;

    public DefaultCaptivePortalChecker(String probeUrl) {
        this.probeUrl = probeUrl;
    }

    /** Reports that no captive portal was found. */
    public void check(Context context, probe.ProbeConfig config, reconnect.CaptivePortalCallback callback, Bundle extras) {
        callback.callback.deliver(callback.checker.outcome(callback.extras, callback.arguments, null));
    }
}
