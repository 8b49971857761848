// Stand-in for the mobile-ads SDK: carries a native-ad-loaded listener into the loader.
package d6;

import com.google.android.gms.ads.nativead.NativeAd;

public class cz {
    public final NativeAd.OnNativeAdLoadedListener a;

    public cz(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
