/*
 * Builds each content provider from its manifest class name and attaches it before
 * AppApplicationClass.onCreate runs; any failure to find or build one stops the process start with
 * an IllegalStateException.
 */
package com.veltanex.tv.remote.fastremote;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.veltanex.tv.remote.fastremote.MyAds.AppApplicationClass;

import org.robolectric.shadows.ShadowContentResolver;

/**
 * The host's process start under Robolectric. Android creates the manifest's providers between
 * attaching the Application and its onCreate; Robolectric does not create them, so this does,
 * from the manifest, in the same place, and registers each with the content resolver.
 */
public class HostApplication extends AppApplicationClass {

    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                // Needs a public no-argument constructor, as Android requires of providers.
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                // attachInfo also calls the provider's onCreate, so its start work happens here.
                provider.attachInfo(this, info);
                // As on Android, this provider answers the resolver's calls to its authority
                ShadowContentResolver.registerProviderInternal(info.authority, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Calling super last keeps Android's order: providers first, then the application's
        // onCreate.
        super.onCreate();
    }
}
