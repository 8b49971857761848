// Stand-in for the mobile-ads SDK: turns a request into what the loader is sent.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public NativeAdRequest convert(Context context, NativeAdRequest request) {
        return request;
    }
}
