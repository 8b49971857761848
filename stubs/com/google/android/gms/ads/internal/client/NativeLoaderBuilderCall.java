// Stand-in for the mobile-ads SDK: the call that makes a native loader builder for an ad unit id.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class NativeLoaderBuilderCall {
    private final String adUnitId;

    public NativeLoaderBuilderCall(NativeLoaderBuilderFactory factory, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public NativeLoaderBuilder create(Context context, boolean unused) {
        return new NativeLoaderBuilder(adUnitId);
    }
}
