package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.vpn.CachedConfigTask;

/** The SDK's session settings: last started session, extra configs, connect times. */
public class SessionInfoStorage {

    public static final p3.h_2 logger = new p3.h_2("SessionInfoStorage");

    public final Executor executor;
    public final SettingsStore settings;
    public final b8.j_2 jsonConverter = new b8.j_2();

    public SessionInfoStorage(Executor executor, storage.KeyValueStorage storage) {
        this.executor = executor;
        this.settings = new PrefsStore(storage.prefs);
    }

    /** A task of the last started session config, or of null. */
    public y1.j_2 loadLastStartConfig() {
        return y1.j_2.a(() -> {
            String json = settings.getString("sdk:config:last-start", "");
            return json.isEmpty() ? null : jsonConverter.d(json, SessionConfig.class);
        }, executor);
    }

    /** The stored transports changed. */
    public void onTransportsChanged() {
        logger.debug("transports: " + settings.getString("sdk:config:extra:transports", ""));
    }

    /** Stores when the user last connected by hand. */
    public y1.j_2 storeManualConnectTime(long connectedTs) {
        return y1.j_2.a(new CachedConfigTask(this, connectedTs), executor);
    }
}
