// Stand-in for the mobile-ads SDK: an app-open ad, loaded and shown like the stand-in's interstitial (j5.a_2).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import a5.e_2;
import j5.b_2;

public class AppOpenAd extends j5.a_2 {
    /** Loads an app-open ad; the callback gets this class's instance, or the error. */
    public static void load(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        a(adUnitId, loadCallback, new AppOpenAd());
    }
}
