package com.anchorfree.sdk;

import android.content.Context;

/** Gives the device's advertising id, and the retry policy of backend requests: how often a request is tried. */
public class l_2 implements app.cache.CachePolicyProvider, core.ConfigProvider {

    /** One step of a request. */
    public interface b_2 {
        bolts.Task a(int controlCode);
    }

    public static final int ATTEMPTS = 3;

    public final Context context;

    public l_2(Context context) {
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
