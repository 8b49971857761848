// Stand-in for the mobile-ads SDK: a native ad (the stand-in's are blank).
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /** Releases the ad (a blank ad holds nothing). */
    public void destroy() {
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
