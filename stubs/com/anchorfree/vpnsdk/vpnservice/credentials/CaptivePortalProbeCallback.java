package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.content.Context;
import android.os.Bundle;


import java.io.IOException;

/**
 * The outcome of the captive portal probe. Only a 204 answer shows open internet; any other answer
 * means a portal answered in the probe's place. A failed probe tells nothing, so it does not block.
 */
public class CaptivePortalProbeCallback implements b9.e_2 {
    public final DefaultCaptivePortalChecker checker;
    public final Context context;
    public final c3.b_2 callback;
    public final Bundle extras;

    public CaptivePortalProbeCallback(DefaultCaptivePortalChecker checker, Context context, c3.b_2 callback, Bundle extras) {
        this.checker = checker;
        this.context = context;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void a(b9.d_2 call, IOException error) {
        callback.complete();
    }

    @Override
    public void b(b9.d_2 call, b9.b0_2 response) {
        if (response.code() == 204) {
            callback.complete();
        } else {
            callback.a(new e3.n_2("Captive portal detected at " + checker.probeUrl));
        }
    }
}
