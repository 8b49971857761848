package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.vpn.CachedConfigTask;

/** The SDK's session settings: last started session, extra configs, connect times. */
public class h0_2 {

    public static final p3.h_2 logger = new p3.h_2("SessionInfoStorage");

    public final Executor b;
    public final SettingsStore settings;
    public final b8.j_2 e = new b8.j_2();

    public h0_2(Executor b, storage.KeyValueStorage storage) {
        this.b = b;
        this.settings = new PrefsStore(storage.prefs);
    }

    /** A task of the last started session config, or of null. */
    public y1.j_2 a() {
        return y1.j_2.a(() -> {
            String json = settings.getString("sdk:config:last-start", "");
            return json.isEmpty() ? null : e.d(json, SessionConfig.class);
        }, b);
    }

    /** The stored transports changed. */
    public void c() {
        logger.debug("transports: " + settings.getString("sdk:config:extra:transports", ""));
    }

    /** Stores when the user last connected by hand. */
    public y1.j_2 d(long connectedTs) {
        return y1.j_2.a(new CachedConfigTask(this, connectedTs), b);
    }
}
