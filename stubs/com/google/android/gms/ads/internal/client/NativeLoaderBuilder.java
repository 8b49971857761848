// Stand-in for the mobile-ads SDK: the native loader builder (content listener, failure listener, build).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class NativeLoaderBuilder {
    private final NativeLoaderConfig config = new NativeLoaderConfig();

    public NativeLoaderBuilder(String adUnitId) {
        config.adUnitId = adUnitId;
    }

    /** Sets the listener told of a loaded native ad. */
    public void setNativeAdLoadedListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        config.nativeAdLoadedListener = listener;
    }

    /** Sets the ad listener told of a failed load. */
    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        config.adListener = listener;
    }

    /** Builds the loader. */
    public NativeLoader build() throws RemoteException {
        return new NativeLoader(config);
    }
}
