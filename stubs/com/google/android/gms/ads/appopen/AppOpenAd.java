// Stand-in for the mobile-ads SDK: an app-open ad, loaded and shown like the stand-in's interstitial (InterstitialAd).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Here a subclass of InterstitialAd; in the real SDK AppOpenAd is its own abstract class, not an
 * interstitial.
 */
public class AppOpenAd extends InterstitialAd {
    /** Loads an app-open ad; the callback gets this class's instance, or the error. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        answerLoad(adUnitId, loadCallback, new AppOpenAd());
    }

    /** The callback of an app-open ad load. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
