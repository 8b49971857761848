// Stand-in for the mobile-ads SDK: its log (warnings and errors to logcat).
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class AdsLog {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
