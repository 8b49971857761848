/*
 * A single shared, stateless instance; VpnTask passes it as the callback when it reports ping
 * results.
 */
package app.vpn;

import android.os.Bundle;

/**
 * Callback that ignores the delivered bundle.
 */

public final class EmptyBundleCallback implements tracking.TrackingInsert.Callback {


    public static final EmptyBundleCallback INSTANCE = new EmptyBundleCallback();

    @Override
    public final void onInsert(Bundle bundle) {
    }
}
