// Stand-in for the mobile-ads SDK: an app-open ad, loaded and shown like the stand-in's interstitial (InterstitialAd).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppOpenAd extends InterstitialAd {
    /** Loads an app-open ad; the callback gets this class's instance, or the error. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, new AppOpenAd());
    }
}
