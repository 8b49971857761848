// Stand-in for the mobile-ads SDK: the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error of a load with an empty ad unit id; the stand-in has no other way to fail. */
    public static LoadAdError invalidRequest() {
        return new LoadAdError(1, "Invalid request: empty ad unit id");
    }
}
