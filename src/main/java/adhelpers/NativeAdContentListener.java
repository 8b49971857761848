/*
 * Handles a native ad that loaded. The static AdManager.nativeAdHolder keeps one native ad at a
 * time, and the old one is destroyed before the new one takes its place. The container is emptied,
 * given a fresh lay_nativead view and made visible, so repeated loads never stack views.
 */
package adhelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * showNativeAd's content listener: the loaded native ad replaces the previous one
 * (AdManager.nativeAdHolder, released) and its view replaces the container's content; the wait
 * dialog closes.
 */
public class NativeAdContentListener implements NativeAd.OnNativeAdLoadedListener {
    private final ProgressDialog progressDialog;
    private final Activity activity;
    private final FrameLayout adContainer;

    public NativeAdContentListener(ProgressDialog progressDialog, Activity activity, FrameLayout adContainer) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The holder is null on the first load, so nothing is destroyed then.
        if (AdManager.nativeAdHolder != null) {
            AdManager.nativeAdHolder.destroy();
        }
        AdManager.nativeAdHolder = ad;
        // With attachToRoot false, the view gets the container's layout params but is not attached
        // yet; it is added below, after the old content has been removed.
        View adView = LayoutInflater.from(activity).inflate(R.layout.lay_nativead, adContainer, false);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }
}
