// Stand-in for the mobile-ads SDK: a native loader. A load is answered on the main looper with no network: a non-empty ad unit id gives a blank native ad to the content listener, an empty one an error to the ad listener.
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeLoader {
    private final NativeLoaderConfig config;

    public NativeLoader(NativeLoaderConfig config) {
        this.config = config;
    }

    /** Loads a native ad for the request. */
    public void loadAd(NativeAdRequest request) throws RemoteException {
        boolean ok = config.adUnitId != null && !config.adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok && config.nativeAdLoadedListener != null) {
                config.nativeAdLoadedListener.listener.onNativeAdLoaded(new NativeAd());
            } else if (!ok && config.adListener != null) {
                config.adListener.listener.onAdFailedToLoad(LoadAdError.invalidRequest());
            }
        });
    }
}
