package app.vpn;

import android.os.Bundle;

/**
 * Callback that ignores the delivered bundle.
 */

public final class EmptyBundleCallback implements w2.k_2.a_2 {


    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final EmptyBundleCallback INSTANCE = new EmptyBundleCallback();

    @Override
    public final void a(Bundle bundle) {
        p3.h_2 vpnSdkLogger = com.anchorfree.sdk.TrackingReporter.logger;
    }
}
