// Stand-in for the ads SDK's flags: crash reporting is off.
package com.google.android.gms.ads.internal;

public class AdsFlags {

    /** A flag read with get(). */
    public static class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }

    public static final Flag reportCrashes = new Flag(Boolean.FALSE);
}
