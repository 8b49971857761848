// Stand-in for the mobile-ads SDK: a full-screen (interstitial) ad. Loads are answered on the main looper with no network: a non-empty ad unit id gives a blank ad, an empty one fails; showing reports shown, then dismissed, to the callback given.
package j5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a5.e_2;
import a5.j_2;
import a5.k_2;

public class a_2 {
    private j_2 callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        a(adUnitId, loadCallback, new a_2());
    }

    /** Answers a load of the given ad. */
    protected static void a(String adUnitId, b_2 loadCallback, a_2 ad) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                loadCallback.b(ad);
            } else {
                loadCallback.a(k_2.a());
            }
        });
    }

    /** Sets the full-screen callback. */
    public void b(j_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; a blank ad is dismissed at once. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
