// Stand-in for the mobile-ads SDK: a native request.
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;
import java.util.Set;

public class NativeAdRequest {
    public final Set<String> testDeviceIds;

    public NativeAdRequest(NativeAdRequestBuilder builder) {
        testDeviceIds = new HashSet<>(builder.testDeviceIds);
    }
}
