package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.vpn.CachedConfigTask;

/** The SDK's session settings: last started session, extra configs, connect times. */
public class SessionInfoStorage {

    public static final logging.Logger logger = new logging.Logger("SessionInfoStorage");

    public final Executor executor;
    public final SettingsStore settings;
    public final com.google.gson.Gson jsonConverter = new com.google.gson.Gson();

    public SessionInfoStorage(Executor executor, storage.KeyValueStorage storage) {
        this.executor = executor;
        this.settings = new PrefsStore(storage.prefs);
    }

    /** A task of the last started session config, or of null. */
    public bolts.Task loadLastStartConfig() {
        return bolts.Task.call(() -> {
            String json = settings.getString("sdk:config:last-start", "");
            return json.isEmpty() ? null : jsonConverter.fromJson(json, SessionConfig.class);
        }, executor);
    }

    /** The stored transports changed. */
    public void onTransportsChanged() {
        logger.debug("transports: " + settings.getString("sdk:config:extra:transports", ""));
    }

    /** Stores when the user last connected by hand. */
    public bolts.Task storeManualConnectTime(long connectedTs) {
        return bolts.Task.call(new CachedConfigTask(this, connectedTs), executor);
    }
}
