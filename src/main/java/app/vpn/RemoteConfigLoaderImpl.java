/*
 * The subclass fixes the base loader's wiring in its constructor: a repository over the given
 * settings and Gson, no backend pieces, the session storage's executor and a new EventBus of its
 * own. The context, the storage and the advertising id client are stored as fields.
 */
package app.vpn;

import android.content.Context;

import com.anchorfree.sdk.EventBus;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;

import com.google.gson.Gson;

/**
 * The remote config loader registered at start-up, before any client is known: it reads the
 * stored config and runs on the session storage's executor. It has no backend, so a config that
 * is not stored cannot be loaded through it.
 */
public class RemoteConfigLoaderImpl extends RemoteConfigLoader {

    public final Context context;
    public final com.anchorfree.sdk.SessionInfoStorage sessionStorage;
    public final com.anchorfree.sdk.AdvertisingIdClient advertisingIdClient;

    public RemoteConfigLoaderImpl(Context context, com.anchorfree.sdk.SessionInfoStorage sessionStorage, Gson json,
                                  com.anchorfree.sdk.SettingsStore settings, com.anchorfree.sdk.AdvertisingIdClient advertisingIdClient) {
        // sessionStorage must be non-null, because its executor is read in the super call, before
        // any field is set.
        super("", new RemoteConfigRepository(settings, json, ""), null, null, sessionStorage.executor, new EventBus());
        this.context = context;
        this.sessionStorage = sessionStorage;
        this.advertisingIdClient = advertisingIdClient;
    }
}
