package adhelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.R;

/**
 * showNativeAd's content listener: the loaded native ad replaces the previous one
 * (AdManager.nativeAdHolder, released) and its view replaces the container's content; the wait
 * dialog closes.
 */
public class NativeAdContentListener implements n5.b_2.c_2 {
    private final ProgressDialog progressDialog;
    private final Activity activity;
    private final FrameLayout adContainer;

    public NativeAdContentListener(ProgressDialog progressDialog, Activity activity, FrameLayout adContainer) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void a(n5.b_2 ad) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (AdManager.nativeAdHolder != null) {
            AdManager.nativeAdHolder.a();
        }
        AdManager.nativeAdHolder = ad;
        View adView = LayoutInflater.from(activity).inflate(R.layout.lay_nativead, adContainer, false);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }
}
