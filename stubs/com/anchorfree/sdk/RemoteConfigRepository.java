package com.anchorfree.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The remote config of one carrier, stored as JSON in its carrier settings. */
public class RemoteConfigRepository {

    public static final p3.h_2 e = new p3.h_2("RemoteConfigRepository");
    /** How long a stored config counts as fresh on a reconnect, in milliseconds. */
    public static final long f = 60L * 60L * 1000L;

    public final CarrierPrefs c;
    public final json.JsonConverter serializer;
    public final String b;
    public final Executor d = Executors.newSingleThreadExecutor();

    public RemoteConfigRepository(SettingsStore prefs, json.JsonConverter serializer, String carrierId) {
        this.c = new CarrierPrefs(prefs);
        this.serializer = serializer;
        this.b = carrierId;
    }

    /** The stored config, or null. */
    public api.VerifyResponse load() {
        String json = c.settings.getString(c.carrierKey(b, "pref:config:remote"), "");
        return json.isEmpty() ? null : serializer.fromJson(json, api.VerifyResponse.class);
    }

    public api.VerifyResponse b() {
        return load();
    }

    /** The files listed in the stored config, or null. */
    public RemoteConfigLoader.FilesObject getFiles() {
        String json = c.settings.getString(c.carrierKey(b, "pref:config:remote"), "");
        return json.isEmpty() ? null : new RemoteConfigLoader.FilesObject(json);
    }
}
