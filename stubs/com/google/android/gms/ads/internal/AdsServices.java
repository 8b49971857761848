// Stand-in for the ads SDK's service registry: holds the app info (context) once it is set.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final AppInfo appInfo = new AppInfo();

    public static class AppInfo {
        /** Null until the ads SDK is initialised with a context. */
        public Context context;
    }
}
