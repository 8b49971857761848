/*
 * Switches the container between VISIBLE and GONE. GONE also takes it out of the layout, so a
 * failed load leaves no blank gap where the banner would sit.
 */
package adhelpers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * showBanner's listener: the banner slot shows when the banner has loaded and is hidden when the
 * load fails.
 */
public class BannerAdListener extends AdListener {
    private final FrameLayout layout;

    public BannerAdListener(FrameLayout layout, Activity activity) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }
}
