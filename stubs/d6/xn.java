// Stand-in for the mobile-ads SDK: a native loader. A load is answered on the main looper with no network: a non-empty ad unit id gives a blank native ad to the content listener, an empty one an error to the ad listener.
package d6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class xn {
    private final yn state;

    public xn(yn state) {
        this.state = state;
    }

    /** Loads a native ad for the request. */
    public void f0(qn request) throws RemoteException {
        boolean ok = state.a != null && !state.a.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok && state.b != null) {
                state.b.a.onNativeAdLoaded(new NativeAd());
            } else if (!ok && state.c != null) {
                state.c.a.onAdFailedToLoad(LoadAdError.invalidRequest());
            }
        });
    }
}
