package com.anchorfree.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

import app.vpn.CachedConfigTask;

/** Loads the remote config of one carrier: from the store while fresh, else from the backend. */
public class RemoteConfigLoader {

    /** The "files" part of a stored config: file key to version. */
    public static class FilesObject {

        public final JSONObject files;

        public FilesObject(String configJson) {
            JSONObject parsed;
            try {
                parsed = new JSONObject(configJson).optJSONObject("files");
            } catch (JSONException e) {
                parsed = null;
            }
            files = parsed == null ? new JSONObject() : parsed;
        }

        public String getValueForKey(String key) {
            return files.optString(key, "");
        }
    }

    public static final logging.Logger logger = new logging.Logger("RemoteConfigLoader");

    public final String carrierId;
    public final RemoteConfigRepository repository;
    public final RemoteConfigSource configSource;
    public final VpnBridge vpnBridge;
    public final Executor executor;
    public final EventBus eventBus;

    public RemoteConfigLoader(String carrierId, RemoteConfigRepository repository,
                              RemoteConfigSource configSource, VpnBridge vpnBridge, Executor executor,
                              EventBus eventBus) {
        this.carrierId = carrierId;
        this.repository = repository;
        this.configSource = configSource;
        this.vpnBridge = vpnBridge;
        this.executor = executor;
        this.eventBus = eventBus;
    }

    /** The config: the stored one while younger than maxAge, else one loaded from the backend. */
    public bolts.Task loadConfig(long maxAge) {
        return bolts.Task.call(new CachedConfigTask(this, maxAge), executor)
                .continueWithTask(new app.continuation.TaskContinuation(this), executor, null);
    }
}
