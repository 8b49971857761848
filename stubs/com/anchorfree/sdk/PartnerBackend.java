// Stand-in for the partner backend API: there is no network here, so every request it gets fails.
package com.anchorfree.sdk;

import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.exceptions.PartnerApiException;

public class PartnerBackend {

    public static final logging.Logger logger = new logging.Logger("PartnerBackend");

    public final Object apiClient;
    public final SettingsStore settings;
    public final ClientInfo clientInfo;
    public final RetryRunner retryRunner;
    public final Object policyProvider;
    public final com.anchorfree.partner.api.ClientEndpoints endpoints;
    public final Executor callbackExecutor;
    public final Executor executor;
    /** Decides whether a failed request is sent again: after a re-login on a plain 401. */
    public final RetryRunner.RetryCondition retryCondition;

    public PartnerBackend(com.anchorfree.partner.api.PartnerApi apiClient, SettingsStore settings, ClientInfo clientInfo, RetryRunner retryRunner, AdvertisingIdClient policyProvider,
               com.anchorfree.partner.api.ClientEndpoints endpoints, Executor callbackExecutor, Executor executor) {
        this.apiClient = apiClient;
        this.settings = settings;
        this.clientInfo = clientInfo;
        this.retryRunner = retryRunner;
        this.policyProvider = policyProvider;
        this.endpoints = endpoints;
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;
        this.retryCondition = new app.vpn.ConnectCallback(this);
    }

    /** Whether a partner error is worth another try: any but the given content. */
    public static Boolean isRetryable(PartnerApiException error, String content) {
        return !content.equals(error.getContent());
    }

    private static PartnerApiException unreachable(String request) {
        return new PartnerApiException(HttpURLConnection.HTTP_UNAVAILABLE, "SERVER_UNAVAILABLE", "No network for " + request);
    }

    /** Logs in. */
    public void login(auth.LoginCredentials credentials, TaskCallbacks.TaskCallback callback) {
        callback.onError(unreachable("login"));
    }

    /** Whether the remote config is on for the carrier. */
    public void isRemoteConfigEnabled(TaskCallbacks.TaskCallback<Boolean> callback) {
        callback.onError(unreachable("remote config check"));
    }

    public void getCredentials(TaskCallbacks.TaskCallback callback) {
        callback.onError(unreachable("credentials"));
    }

    public void loadRemoteConfig(TaskCallbacks.TaskCallback callback) {
        callback.onError(unreachable("remote config"));
    }
}
