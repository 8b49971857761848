// Stand-in for the mobile-ads SDK's main-thread handler: a Handler bound to the given looper.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public class AdsHandler extends Handler {
    public AdsHandler(Looper looper) {
        super(looper);
    }
}
