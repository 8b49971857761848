package com.anchorfree.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The remote config of one carrier, stored as JSON in its carrier settings. */
public class RemoteConfigRepository {

    public static final logging.Logger e = new logging.Logger("RemoteConfigRepository");
    /** How long a stored config counts as fresh on a reconnect, in milliseconds. */
    public static final long f = 60L * 60L * 1000L;

    public final CarrierPrefs c;
    public final com.google.gson.Gson serializer;
    public final String b;
    public final Executor d = Executors.newSingleThreadExecutor();

    public RemoteConfigRepository(q_2 prefs, com.google.gson.Gson serializer, String carrierId) {
        this.c = new CarrierPrefs(prefs);
        this.serializer = serializer;
        this.b = carrierId;
    }

    /** The stored config, or null. */
    public api.VerifyResponse load() {
        String json = c.a.d(c.a(b, "pref:config:remote"), "");
        return json.isEmpty() ? null : serializer.fromJson(json, api.VerifyResponse.class);
    }

    public api.VerifyResponse b() {
        return load();
    }

    /** The files listed in the stored config, or null. */
    public RemoteConfigLoader.FilesObject getFiles() {
        String json = c.a.d(c.a(b, "pref:config:remote"), "");
        return json.isEmpty() ? null : new RemoteConfigLoader.FilesObject(json);
    }
}
