package adhelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.FrameLayout;

import a5.c_2;
import a5.k_2;

/**
 * showNativeAd's ad listener: when the native load fails, the wait dialog closes and the ad
 * container is hidden.
 */
public class NativeAdFailureListener extends c_2 {
    private final FrameLayout adContainer;
    private final ProgressDialog progressDialog;

    public NativeAdFailureListener(Activity activity, FrameLayout adContainer, ProgressDialog progressDialog) {
        this.adContainer = adContainer;
        this.progressDialog = progressDialog;
    }

    @Override
    public void c(k_2 error) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        adContainer.setVisibility(View.GONE);
    }
}
