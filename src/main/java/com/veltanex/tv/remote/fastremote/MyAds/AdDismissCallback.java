package com.veltanex.tv.remote.fastremote.MyAds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Dismissed and failed-to-show resume the caller through AdManager.adCallback, and shown drops
 * the cached interstitial so it is not reused.
 */
public class AdDismissCallback extends FullScreenContentCallback {
    public AdDismissCallback(InterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.adCallback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.adCallback.onFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.interstitialAd = null;
    }
}
