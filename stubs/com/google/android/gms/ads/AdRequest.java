// Stand-in for the mobile-ads SDK: an ad request (no targeting; the stand-in needs none).
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** The request builder. */
    public static class Builder {
    }
}
