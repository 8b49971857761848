// Stand-in for the mobile-ads SDK: the callback of a full-screen ad load (failed, or loaded with the ad).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad loaded. */
    public void onAdLoaded(AdT ad) {
    }
}
