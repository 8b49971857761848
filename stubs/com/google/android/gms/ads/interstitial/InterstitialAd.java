// Stand-in for the mobile-ads SDK: a full-screen (interstitial) ad. Loads are answered on the main looper with no network: a non-empty ad unit id gives a blank ad, an empty one fails; showing reports shown, then dismissed, to the callback given.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Concrete here; the real InterstitialAd is abstract, and its instances come only from load.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        answerLoad(adUnitId, loadCallback, new InterstitialAd());
    }

    /** Answers a load of the given ad. */
    protected static <AdT> void answerLoad(String adUnitId, AdLoadCallback<AdT> loadCallback, AdT ad) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(LoadAdError.invalidRequest());
            }
        });
    }

    /** Sets the full-screen callback. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; a blank ad is dismissed at once. */
    public void show(Activity activity) {
        // The activity is ignored, and shown and dismissed are reported back to back.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
