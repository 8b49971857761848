// Stand-in for the mobile-ads SDK: the client-side factory that native loader builders come from (nothing to hold here).
package com.google.android.gms.ads.internal.client;

public class NativeLoaderBuilderFactory {
}
