package adhelpers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import a5.c_2;
import a5.k_2;

/**
 * showBanner's listener: the banner slot shows when the banner has loaded and is hidden when the
 * load fails.
 */
public class BannerAdListener extends c_2 {
    private final FrameLayout layout;

    public BannerAdListener(FrameLayout layout, Activity activity) {
        this.layout = layout;
    }

    @Override
    public void c(k_2 error) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        layout.setVisibility(View.VISIBLE);
    }
}
