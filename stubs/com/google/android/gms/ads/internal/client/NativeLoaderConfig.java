// Stand-in for the mobile-ads SDK: what a native loader was built with (ad unit id and listeners; none in a fallback loader).
package com.google.android.gms.ads.internal.client;

public class NativeLoaderConfig {
    public String adUnitId;
    public NativeAdLoadedListenerWrapper nativeAdLoadedListener;
    public AdListenerWrapper adListener;
}
