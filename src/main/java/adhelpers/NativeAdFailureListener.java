/*
 * Handles only load failures, because loaded ads go through NativeAdContentListener. Setting the
 * container to GONE removes it from the layout, and the wait dialog is closed only if it is still
 * up.
 */
package adhelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * showNativeAd's ad listener: when the native load fails, the wait dialog closes and the ad
 * container is hidden.
 */
public class NativeAdFailureListener extends AdListener {
    private final FrameLayout adContainer;
    private final ProgressDialog progressDialog;

    public NativeAdFailureListener(Activity activity, FrameLayout adContainer, ProgressDialog progressDialog) {
        this.adContainer = adContainer;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        adContainer.setVisibility(View.GONE);
    }
}
