// Stand-in for the mobile-ads SDK: a banner size in dp.
package com.google.android.gms.ads;

public class AdSize {
    /** Standard banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** Large banner. */
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    public final int width;
    public final int height;

    public AdSize(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
    }
}
