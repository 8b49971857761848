package adhelpers;

import android.app.ProgressDialog;

import com.veltanex.tv.remote.fastremote.MyAds.AdCloseCallback;
import com.veltanex.tv.remote.fastremote.MyAds.AdManager;

import a5.k_2;

/**
 * preloadInterstitial's load callback: caches the loaded interstitial (with AdCloseCallback as its
 * full-screen callback) or clears the cache, and closes the "Please wait..." dialog either way.
 */
public class DialogDismissListener extends j5.b_2 {
    private final ProgressDialog progressDialog;

    public DialogDismissListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(k_2 loadAdError) {
        AdManager.interstitialAd = null;
        dismiss();
    }

    @Override
    public void b(Object obj) {
        AdManager.interstitialAd = (j5.a_2) obj;
        AdManager.interstitialAd.b(new AdCloseCallback(this));
        dismiss();
    }

    private void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
