package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.vpn.CachedConfigTask;

/** The SDK's session settings: last started session, extra configs, connect times. */
public class h0_2 {

    public static final logging.Logger logger = new logging.Logger("SessionInfoStorage");

    public final Executor b;
    public final q_2 d;
    public final com.google.gson.Gson e = new com.google.gson.Gson();

    public h0_2(Executor b, storage.KeyValueStorage storage) {
        this.b = b;
        this.d = new r_2(storage.prefs);
    }

    /** A task of the last started session config, or of null. */
    public bolts.Task a() {
        return bolts.Task.call(() -> {
            String json = d.d("sdk:config:last-start", "");
            return json.isEmpty() ? null : e.fromJson(json, SessionConfig.class);
        }, b);
    }

    /** The stored transports changed. */
    public void c() {
        logger.debug("transports: " + d.d("sdk:config:extra:transports", ""));
    }

    /** Stores when the user last connected by hand. */
    public bolts.Task d(long connectedTs) {
        return bolts.Task.call(new CachedConfigTask(this, connectedTs), b);
    }
}
