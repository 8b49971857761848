// Stand-in for the mobile-ads SDK: the native ad loader (request converter, context, loader).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdRequestConverter;
import com.google.android.gms.ads.internal.client.NativeLoader;

public class AdLoader {
    public final AdRequestConverter requestConverter;
    public final Context context;
    public final NativeLoader loader;

    public AdLoader(Context context, NativeLoader loader, AdRequestConverter requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
