package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * The outcome of the captive portal probe. Only a 204 answer shows open internet; any other answer
 * means a portal answered in the probe's place. A failed probe tells nothing, so it does not block.
 */
public class CaptivePortalProbeCallback implements okhttp3.Callback {
    public final DefaultCaptivePortalChecker checker;
    public final Context context;
    public final callback.VpnStateCallback callback;
    public final Bundle extras;

    public CaptivePortalProbeCallback(DefaultCaptivePortalChecker checker, Context context, callback.VpnStateCallback callback, Bundle extras) {
        this.checker = checker;
        this.context = context;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException error) {
        callback.complete();
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            callback.complete();
        } else {
            callback.error(new errors.VpnException("Captive portal detected at " + checker.probeUrl));
        }
    }
}
