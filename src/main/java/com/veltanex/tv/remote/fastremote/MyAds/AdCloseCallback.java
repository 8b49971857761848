package com.veltanex.tv.remote.fastremote.MyAds;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adhelpers.DialogDismissListener;

/**
 * Dismissed and failed-to-show end the caller's flow through AdManager.adCallback, and shown
 * clears the cached interstitial.
 */
public class AdCloseCallback extends FullScreenContentCallback {
    public AdCloseCallback(DialogDismissListener dialogDismissListener) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.adCallback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError e) {
        AdManager.adCallback.onFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.interstitialAd = null;
    }
}
