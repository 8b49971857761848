/*
 * Stores each interstitial load result in the static AdManager.interstitialAd, where the showing
 * code reads it. On success the ad's full-screen events are wired to AdDismissCallback first, and
 * on either outcome the wait dialog closes afterwards.
 */
package adhelpers;

import android.app.ProgressDialog;

import com.veltanex.tv.remote.fastremote.MyAds.AdDismissCallback;
import com.veltanex.tv.remote.fastremote.MyAds.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * preloadInterstitial's load callback: caches the loaded interstitial (with AdDismissCallback as
 * its full-screen callback) or clears the cache, and closes the "Please wait..." dialog either way.
 */
public class DialogDismissListener extends InterstitialAdLoadCallback {
    private final ProgressDialog progressDialog;

    public DialogDismissListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the cache on failure means an older ad is not kept as the current one after a
        // preload fails.
        AdManager.interstitialAd = null;
        dismiss();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.interstitialAd = ad;
        AdManager.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
        dismiss();
    }

    /**
     * Dismisses only while the dialog is still showing, because it may already be closed by the
     * time the load ends.
     */
    private void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
