/*
 * Builds the SDK's shared objects when the Android system creates this ContentProvider and
 * registers them with DepsLocator, and only then creates the VpnSdk. onCreate first reads a
 * dependency config as JSON from KeyValueStorage, then resolves settings. Each later object is
 * built from ones made earlier, so the order of steps matters: settings, storage, gson, the
 * advertising id client, session info storage and the scheduler are all reused further down.
 * Besides onCreate, only call has behavior, and it answers an "init" request; insert, query,
 * update, delete and getType hold no data.
 */
package app.vpn;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;

import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.vpnsdk.reconnect.CaptivePortalReconnectionHandler;
import com.anchorfree.vpnsdk.reconnect.TransportFallbackHandler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executors;

import api.ApiService;
import credentials.CredentialsSourceFactory;
import deps.DepsConfig;
import deps.DepsLocator;
import hydra.DefaultCredentialsSource;
import hydra.HydraApiClient;
import com.google.gson.Gson;
import logging.Logger;
import remote.RemoteVpnClient;
import netinfo.CallbackNetworkInfoSource;
import netinfo.LegacyNetworkInfoSource;
import netinfo.NetworkInfoSource;
import reconnect.ExecutorScheduler;
import reconnect.Scheduler;
import remote.RemoteApiDefaults;
import remote.RemoteApiFactory;
import json.JsonProvider;
import session.LruTransportSelector;
import session.SwitchableCredentialsSource;
import session.TransportSelector;
import storage.KeyValueStorage;
import bolts.Task;

public class SdkInitProvider extends ContentProvider {

    /**
     * Static logger whose tag onCreate passes to the printer.
     */
    public static final Logger log = new Logger("UnifiedSDKInitProvider");

    /**
     * Assigned as the last step of onCreate from the provider's Context, so it stays null until
     * every registration above it has completed.
     */
    @SuppressLint("StaticFieldLeak")
    public static com.anchorfree.sdk.VpnSdk sdk;

    @Override
    public boolean onCreate() {
        Logger.printer.info(log.tag, "onCreate");
        Context context = getContext();
        // A provider with no Context fails here with NullPointerException before anything is read
        // or registered.
        Objects.requireNonNull(context);

        KeyValueStorage storage = new KeyValueStorage(context);
        Gson gson = JsonProvider.create();
        DepsConfig depsConfig;
        // A failure while reading or parsing falls back to a default DepsConfig, and so does a
        // null parse result. depsConfig is therefore never null below, and its source fields can
        // be read without checks.
        try {
            depsConfig = gson.fromJson(storage.read("com.anchorfree.vpnsdk.deps"), DepsConfig.class);
            if (depsConfig == null) {
                depsConfig = new DepsConfig();
            }
        } catch (Throwable e) {
            depsConfig = new DepsConfig();
        }

        /*
         * Configs
         */
        com.anchorfree.sdk.PrefsStore prefsStore = new com.anchorfree.sdk.PrefsStore(context);
        // DepsInstantiator builds the configured store from depsConfig.configSource. resolve then
        // gets that instance together with the PrefsStore built just above, and its result is the
        // settings used by every later step.
        com.anchorfree.sdk.SettingsStore configuredSettings = com.anchorfree.sdk.DepsInstantiator.create(depsConfig.configSource);
        // settings is passed to FcmHelper, CredentialsApi, SettingsTransportFilter,
        // StorageTransportFilter, ApiExecutor and RemoteConfigLoaderImpl further down, so it must be
        // resolved before all of them.
        com.anchorfree.sdk.SettingsStore settings = DepsLocator.instance().resolve(com.anchorfree.sdk.SettingsStore.class, configuredSettings, prefsStore);


        DepsLocator registry;
        /*
         * Vpn transports
         */
        registry = DepsLocator.instance();
        LruTransportSelector lruTransportSelector = new LruTransportSelector();
        // Each put here pairs the built object with a null second slot. Only the
        // RemoteConfigLoader entry at the end leaves the first slot null and fills the second.
        registry.entries.put(TransportSelector.class, new DepsLocator.Entry(lruTransportSelector, null));

        /*
         * Sessions
         */
        RemoteApiFactory.Provider sessionsApi = com.anchorfree.sdk.DepsInstantiator.create(depsConfig.sessionsSource);
        registry = DepsLocator.instance();
        // Uses the same resolve pattern as settings, with RemoteApiDefaults.PROVIDER beside the
        // configured provider. The result is not kept in a local.
        registry.resolve(RemoteApiFactory.Provider.class, sessionsApi, RemoteApiDefaults.PROVIDER);

        // FcmHelper takes the resolved settings and is also passed to DefaultCredentialsSource
        // below.
        com.anchorfree.sdk.FcmHelper fcmHelper = new com.anchorfree.sdk.FcmHelper(settings);
        registry = DepsLocator.instance();
        registry.entries.put(com.anchorfree.sdk.FcmHelper.class, new DepsLocator.Entry(fcmHelper, null));

        /*
         * Credentials
         */
        com.anchorfree.sdk.RemoteVpnWrapper remoteVpnWrapper;
        // Declared outside the block because both are used after it. The wrapper goes to
        // SwitchableCredentialsSource, and the advertising id client goes to the network source
        // and the remote config loader.
        com.anchorfree.sdk.AdvertisingIdClient advertisingIdClient;
        {
            com.anchorfree.sdk.CredentialsApi credentialsApi = new com.anchorfree.sdk.CredentialsApi(settings);
            registry = DepsLocator.instance();
            CredentialsSourceFactory configuredCredentialsSource = com.anchorfree.sdk.DepsInstantiator.create(depsConfig.credentialsSource);
            DefaultCredentialsSource defaultCredentialsSource = new DefaultCredentialsSource(credentialsApi, gson, fcmHelper, storage);
            // The default credentials source is built from credentialsApi, gson, fcmHelper and
            // storage even when a configured source is also given.
            registry.resolve(CredentialsSourceFactory.class, configuredCredentialsSource, defaultCredentialsSource);

            /*
             * Credentials by failures connections
             */
            registry = DepsLocator.instance();
            // Each Executors.newSingleThread... call in this method creates a separate executor.
            // For example, the retry runner and session info storage never share a thread.
            com.anchorfree.sdk.RetryRunner retryRunner = new com.anchorfree.sdk.RetryRunner(Executors.newSingleThreadExecutor());
            registry.entries.put(com.anchorfree.sdk.RetryRunner.class, new DepsLocator.Entry(retryRunner, null));


            // The client runs on bolts' background executor plus its own single-thread executor.
            // The wrapper around it is what gets registered and later passed to
            // SwitchableCredentialsSource.
            remoteVpnWrapper = new com.anchorfree.sdk.RemoteVpnWrapper(new RemoteVpnClient(
                    context,
                    Task.BACKGROUND_EXECUTOR,
                    Executors.newSingleThreadExecutor(),
                    true
            ));
            registry.entries.put(com.anchorfree.sdk.RemoteVpnWrapper.class, new DepsLocator.Entry(remoteVpnWrapper, null));
            // This is the same Gson instance that parsed the deps config. It is also passed to the
            // settings transport filter, SecureEndpoints and the remote config loader.
            registry.entries.put(Gson.class, new DepsLocator.Entry(gson, null));

            /*
             * Advertising id
             */
            registry = DepsLocator.instance();

            advertisingIdClient = new com.anchorfree.sdk.AdvertisingIdClient(context);
            registry.entries.put(com.anchorfree.sdk.AdvertisingIdClient.class, new DepsLocator.Entry(advertisingIdClient, null));


        }

        /*
         * Session info storage
         */
        registry = DepsLocator.instance();
        // Session info storage gets its own executor and the shared storage.
        // SwitchableCredentialsSource and RemoteConfigLoaderImpl both reuse this instance.
        com.anchorfree.sdk.SessionInfoStorage sessionInfoStorage = new com.anchorfree.sdk.SessionInfoStorage(
                Executors.newSingleThreadExecutor(),
                storage
        );
        registry.entries.put(com.anchorfree.sdk.SessionInfoStorage.class, new DepsLocator.Entry(sessionInfoStorage, null));

        /*
         * Local data storage
         */
        registry = DepsLocator.instance();
        // The storage created first is registered only now, although it already served the deps
        // config and the credentials source.
        registry.entries.put(KeyValueStorage.class, new DepsLocator.Entry(storage, null));

        // System
        {
            /*
             * Scheduler
             */
            registry = DepsLocator.instance();
            // The scheduler is also passed to CallbackNetworkInfoSource, so it must exist before
            // the network source is chosen.
            ExecutorScheduler scheduler = new ExecutorScheduler(
                    context,
                    Executors.newSingleThreadScheduledExecutor());
            registry.entries.put(Scheduler.class, new DepsLocator.Entry(scheduler, null));


            /*
             * Network Change detector
             */
            // network transports filters
            ArrayList<TransportFilter> transportFilters = new ArrayList<>();
            // Filters are handed to the composite in list order: SettingsTransportFilter first, then
            // the storage filter.
            transportFilters.add(new com.anchorfree.sdk.SettingsTransportFilter(gson, settings));
            transportFilters.add(new StorageTransportFilter(storage, settings));
            CompositeTransportFilter transportFilter = new CompositeTransportFilter(transportFilters);
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // API 29+ gets its own network source implementation
            NetworkInfoSource networkSource = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? new CallbackNetworkInfoSource(context, wifiManager, connectivityManager, advertisingIdClient, scheduler,
                    Executors.newSingleThreadScheduledExecutor())
                    : new LegacyNetworkInfoSource(wifiManager, connectivityManager);
            // The detector pairs the network source chosen by API level with the composite filter,
            // whose two filters both read the resolved settings.
            NetworkChangeDetector detector = new NetworkChangeDetector(networkSource, transportFilter);
            registry = DepsLocator.instance();
            registry.entries.put(NetworkChangeDetector.class, new DepsLocator.Entry(detector, null));
        }

        // Endpoints
        {
            // One SecureEndpoints instance is both registered and passed to
            // TransportFallbackHandler, so the two share it.
            com.anchorfree.sdk.SecureEndpoints secureEndpoint = new com.anchorfree.sdk.SecureEndpoints(gson);
            registry = DepsLocator.instance();
            registry.entries.put(com.anchorfree.sdk.SecureEndpoints.class, new DepsLocator.Entry(secureEndpoint, null));

            // Transport fallback helper
            registry = DepsLocator.instance();
            TransportFallbackHandler fallbackHandler = new TransportFallbackHandler(secureEndpoint);
            registry.entries.put(TransportFallbackHandler.class, new DepsLocator.Entry(fallbackHandler, null));

            registry = DepsLocator.instance();
            CaptivePortalReconnectionHandler captivePortalHandler = new CaptivePortalReconnectionHandler(3);
            registry.entries.put(CaptivePortalReconnectionHandler.class, new DepsLocator.Entry(captivePortalHandler, null));
            {
                // Api client
                com.anchorfree.sdk.ApiExecutor apiExecutor = new com.anchorfree.sdk.ApiExecutor(settings);
                // ApiService is built over an ApiExecutor that takes the resolved settings. Only
                // ApiService is registered, not the executor.
                ApiService apiService = new ApiService(
                        context,
                        apiExecutor
                );
                registry = DepsLocator.instance();
                registry.entries.put(ApiService.class, new DepsLocator.Entry(apiService, null));
            }

            /*
             * Hydra credentials source
             */
            registry = DepsLocator.instance();
            HydraApiClient hydraApiClient = new HydraApiClient(context);
            registry.entries.put(HydraApiClient.class, new DepsLocator.Entry(hydraApiClient, null));

            registry = DepsLocator.instance();
            // Combines session info storage, a new executor, the HydraApiClient registered just
            // above and the remote VPN wrapper from the credentials block.
            SwitchableCredentialsSource switchableCredentialsSource = new SwitchableCredentialsSource(
                    sessionInfoStorage,
                    Executors.newSingleThreadExecutor(),
                    hydraApiClient,
                    remoteVpnWrapper);
            registry.entries.put(SwitchableCredentialsSource.class, new DepsLocator.Entry(switchableCredentialsSource, null));
        }

        registry = DepsLocator.instance();
        RemoteConfigLoaderImpl remoteConfigLoader = new RemoteConfigLoaderImpl(context, sessionInfoStorage, gson, settings, advertisingIdClient);
        // Unlike every other entry, the loader goes in the second slot of the Entry and the first
        // slot stays null.
        registry.entries.put(RemoteConfigLoader.class, new DepsLocator.Entry(null, remoteConfigLoader));

        sdk = new com.anchorfree.sdk.VpnSdk(context);
        return true;
    }

    /**
     * For method "init" it returns a new Bundle with "done" set to true and does no other work,
     * because all setup already ran in onCreate. For example, call("init", null, null) yields
     * done=true, while any other method name goes to ContentProvider.call.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("init".equals(method)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("done", true);
            return bundle;
        }
        return super.call(method, arg, extras);
    }

    /**
     * The data methods do no work: insert, query and getType return null, and update and delete
     * report 0 rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
