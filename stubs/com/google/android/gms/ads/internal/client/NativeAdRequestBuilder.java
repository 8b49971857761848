// Stand-in for the mobile-ads SDK: the builder of a native request (test device ids).
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;

public class NativeAdRequestBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
