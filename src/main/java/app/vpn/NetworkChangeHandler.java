package app.vpn;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.continuation.ApiCallable;
import app.continuation.PartnerApiClient;
import app.continuation.ResultContinuation;
import app.continuation.StepContinuation;
import cache.TransportCache;
import hydra.ConfigReader;
import com.google.gson.Gson;
import network.NetworkChangeListener;
import network.NetworkStatus;
import reconnect.ReconnectTask;
import bolts.Task;

/**
 * One class backs two callbacks, and the meaning of the fields depends on the constructor. run()
 * needs the PartnerBackend constructor and onNetworkChanged needs the reconnector one. With the ConfigReader
 * constructor, both methods throw ClassCastException at their first cast.
 */
public final class NetworkChangeHandler implements com.anchorfree.sdk.RetryRunner.Step, NetworkChangeListener {

    @Override
    public Task run(int w) {
        com.anchorfree.sdk.PartnerBackend var = (com.anchorfree.sdk.PartnerBackend) this.owner;
        TransportCache cache = (TransportCache) this.config;
        Bundle input = (Bundle) this.parameters;
        PartnerApiClient api = (PartnerApiClient) var.apiClient;
        Objects.requireNonNull(api);
        // The API call starts through Task.call. Both follow-up steps run on api.executor.
        Task step = Task.call(new ApiCallable(api));
        StepContinuation stepContinuation = new StepContinuation(api, cache, input);
        Executor executor = api.executor;
        Task step1 = step.onSuccessTask(stepContinuation, executor, null);
        ResultContinuation result = new ResultContinuation(api);
        Executor executor1 = api.executor;
        return step1.onSuccess(result, executor1, null);
    }

    @Override
    public void onNetworkChanged(final NetworkStatus value) {
        com.anchorfree.vpnsdk.reconnect.ReconnectManager reconnector = (com.anchorfree.vpnsdk.reconnect.ReconnectManager) this.owner;
        com.anchorfree.vpnsdk.reconnect.ReconnectManager.NetworkFilter status = (com.anchorfree.vpnsdk.reconnect.ReconnectManager.NetworkFilter) this.config;
        ReconnectTask info = (ReconnectTask) this.parameters;
        reconnector.logger.debug("onNetworkChange: %s reconnectionScheduled: %s", value, Boolean.valueOf(reconnector.reconnectionScheduled));
        // A reconnect needs both conditions: the status filter must accept the new network and a
        // reconnection must already be scheduled. status.accepts(value) is evaluated even when the flag
        // is false.
        if (status.accepts(value) && reconnector.reconnectionScheduled) {
            reconnector.reconnect(info);
        }
    }

    public final Object owner;
    public final Object config;
    public final Object parameters;

    public NetworkChangeHandler(ConfigReader var, Gson fac, com.anchorfree.sdk.SettingsStore gate) {
        super();
        this.owner = var;
        this.config = fac;
        this.parameters = gate;
    }

    public NetworkChangeHandler(com.anchorfree.sdk.PartnerBackend var, TransportCache cache, Bundle input) {
        super();
        this.owner = var;
        this.config = cache;
        this.parameters = input;
    }

    public NetworkChangeHandler(com.anchorfree.vpnsdk.reconnect.ReconnectManager reconnector, com.anchorfree.vpnsdk.reconnect.ReconnectManager.NetworkFilter status, ReconnectTask info) {
        super();
        this.owner = reconnector;
        this.config = status;
        this.parameters = info;
    }
}
