package com.anchorfree.sdk;

import android.content.Context;

/** Gives the device's advertising id, and the retry policy of backend requests: how often a request is tried. */
public class AdvertisingIdClient implements app.cache.CachePolicyProvider, core.ConfigProvider {

    public static final int ATTEMPTS = 3;

    public final Context context;

    public AdvertisingIdClient(Context context) {
        this.context = context;
    }

    @Override
    public Object getPolicy() {
        return ATTEMPTS;
    }

    @Override
    public Object getRetryPolicy() {
        return ATTEMPTS;
    }
}
