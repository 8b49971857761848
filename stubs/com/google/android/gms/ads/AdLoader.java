// Stand-in for the mobile-ads SDK: the native ad loader (request converter, context, loader).
package com.google.android.gms.ads;

import android.content.Context;

import d6.qk;
import d6.xn;

public class AdLoader {
    public final qk requestConverter;
    public final Context context;
    public final xn loader;

    public AdLoader(Context context, xn loader, qk requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
