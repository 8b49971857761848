// Stand-in for the partner backend API: there is no network here, so every request it gets fails.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.exceptions.PartnerApiException;

public class PartnerBackend {

    public static final p3.h_2 j = new p3.h_2("PartnerBackend");

    public final Object f;
    public final SettingsStore settings;
    public final ClientInfo a;
    public final a0_2 d;
    public final Object g;
    public final a2.a_2 e;
    public final Executor h;
    public final Executor executor;
    /** Decides whether a failed request is sent again: after a re-login on a plain 401. */
    public final a0_2.a_2 i;

    public PartnerBackend(b2.b_2 apiClient, SettingsStore storage, ClientInfo clientInfo, a0_2 runner, l_2 cacheConfig,
               a2.a_2 endpoints, Executor callbackExecutor, Executor executor) {
        this.f = apiClient;
        this.settings = storage;
        this.a = clientInfo;
        this.d = runner;
        this.g = cacheConfig;
        this.e = endpoints;
        this.h = callbackExecutor;
        this.executor = executor;
        this.i = new app.vpn.ConnectCallback(this);
    }

    /** Whether a partner error is worth another try: any but the given content. */
    public static Boolean g(PartnerApiException error, String content) {
        return !content.equals(error.getContent());
    }

    private static PartnerApiException unreachable(String request) {
        return new PartnerApiException(503, "SERVER_UNAVAILABLE", "No network for " + request);
    }

    /** Logs in. */
    public void f(auth.LoginCredentials credentials, TaskCallbacks.TaskCallback callback) {
        callback.a(unreachable("login"));
    }

    /** Whether the remote config is on for the carrier. */
    public void b(TaskCallbacks.TaskCallback<Boolean> callback) {
        callback.a(unreachable("remote config check"));
    }

    public void getCredentials(TaskCallbacks.TaskCallback callback) {
        callback.a(unreachable("credentials"));
    }

    public void loadRemoteConfig(TaskCallbacks.TaskCallback callback) {
        callback.a(unreachable("remote config"));
    }
}
