package com.anchorfree.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The remote config of one carrier, stored as JSON in its carrier settings. */
public class RemoteConfigRepository {

    public static final logging.Logger logger = new logging.Logger("RemoteConfigRepository");
    /** How long a stored config counts as fresh on a reconnect, in milliseconds. */
    public static final long RECONNECT_MAX_AGE = 60L * 60L * 1000L;

    public final CarrierPrefs carrierPrefs;
    public final com.google.gson.Gson serializer;
    public final String carrierId;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public RemoteConfigRepository(SettingsStore prefs, com.google.gson.Gson serializer, String carrierId) {
        this.carrierPrefs = new CarrierPrefs(prefs);
        this.serializer = serializer;
        this.carrierId = carrierId;
    }

    /** The stored config, or null. */
    public api.VerifyResponse load() {
        String json = carrierPrefs.settings.getString(carrierPrefs.carrierKey(carrierId, "pref:config:remote"), "");
        return json.isEmpty() ? null : serializer.fromJson(json, api.VerifyResponse.class);
    }

    /** The files listed in the stored config, or null. */
    public RemoteConfigLoader.FilesObject getFiles() {
        String json = carrierPrefs.settings.getString(carrierPrefs.carrierKey(carrierId, "pref:config:remote"), "");
        return json.isEmpty() ? null : new RemoteConfigLoader.FilesObject(json);
    }
}
