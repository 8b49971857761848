package com.veltanex.tv.remote.fastremote.MyAds;

import a5.j_2;

/**
 * a() and b() resume the caller through AdManager.adCallback, and c() drops the cached
 * interstitial so it is not reused.
 */
public class AdDismissCallback extends j_2 {
    public AdDismissCallback(j5.b_2 loadCallback) {
    }

    @Override // a5.j_2
    public void a() {
        AdManager.adCallback.onFinished();
    }

    @Override // a5.j_2
    public void b(a5.a_2 adError) {
        AdManager.adCallback.onFinished();
    }

    @Override // a5.j_2
    public void c() {
        AdManager.interstitialAd = null;
    }
}
