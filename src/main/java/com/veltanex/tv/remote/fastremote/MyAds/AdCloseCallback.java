package com.veltanex.tv.remote.fastremote.MyAds;

import a5.j_2;

import adhelpers.DialogDismissListener;

/**
 * a() and b() end the caller's flow through AdManager.adCallback, and c() clears the cached
 * interstitial.
 */
public class AdCloseCallback extends j_2 {
    public AdCloseCallback(DialogDismissListener dialogDismissListener) {
    }

    @Override
    public void a() {
        AdManager.adCallback.onFinished();
    }

    @Override
    public void b(a5.a_2 e) {
        AdManager.adCallback.onFinished();
    }

    @Override
    public void c() {
        AdManager.interstitialAd = null;
    }
}
