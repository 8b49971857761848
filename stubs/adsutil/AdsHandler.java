package adsutil;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the given looper.
 */
public class AdsHandler extends Handler {
    public AdsHandler(Looper looper) {
        super(looper);
    }
}
