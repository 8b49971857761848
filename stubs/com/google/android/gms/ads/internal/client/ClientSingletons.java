// Stand-in for the mobile-ads SDK: the SDK's client singleton, holding the loader factory.
package com.google.android.gms.ads.internal.client;

public class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final NativeLoaderBuilderFactory nativeLoaderBuilderFactory = new NativeLoaderBuilderFactory();
}
