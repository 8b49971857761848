package app.vpn;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.continuation.ApiCallable;
import app.continuation.ApiClient;
import app.continuation.ResultContinuation;
import app.continuation.StepContinuation;
import cache.TransportCache;
import hydra.ConfigReader;
import json.JsonConverter;
import network.NetworkChangeListener;
import network.NetworkStatus;
import reconnect.ReconnectTask;
import tasks.ContinuationWrapper;
import tasks.Task;
import tasks.TaskContinuationWrapper;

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
        ApiClient api = (ApiClient) var.apiClient;
        Objects.requireNonNull(api);
        // The API call starts through Task.call. Both follow-up steps run on api.executor.
        Task step = Task.call(new ApiCallable(api));
        StepContinuation stepContinuation = new StepContinuation(api, cache, input);
        Executor executor = api.executor;
        Task step1 = step.continueWithTask(new ContinuationWrapper(step, null, stepContinuation), executor, null);
        ResultContinuation result = new ResultContinuation(api);
        Executor executor1 = api.executor;
        return step1.continueWithTask(new TaskContinuationWrapper(step1, null, result), executor1, null);
    }

    @Override
    public void onNetworkChanged(final NetworkStatus value) {
        com.anchorfree.vpnsdk.reconnect.a_2 reconnector = (com.anchorfree.vpnsdk.reconnect.a_2) this.owner;
        com.anchorfree.vpnsdk.reconnect.a_2.a_3 status = (com.anchorfree.vpnsdk.reconnect.a_2.a_3) this.config;
        ReconnectTask info = (ReconnectTask) this.parameters;
        // k is both the boolean flag read here and the method called below.
        reconnector.a.b("onNetworkChange: %s reconnectionScheduled: %s", value, Boolean.valueOf(reconnector.k));
        // A reconnect needs both conditions: the status filter must accept the new network and a
        // reconnection must already be scheduled. status.a(value) is evaluated even when the flag
        // is false.
        if (status.a(value) && reconnector.k) {
            reconnector.k(info);
        }
    }

    public final Object owner;
    public final Object config;
    public final Object parameters;

    public NetworkChangeHandler(ConfigReader var, JsonConverter fac, com.anchorfree.sdk.SettingsStore gate) {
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

    public NetworkChangeHandler(com.anchorfree.vpnsdk.reconnect.a_2 reconnector, com.anchorfree.vpnsdk.reconnect.a_2.a_3 status, ReconnectTask info) {
        super();
        this.owner = reconnector;
        this.config = status;
        this.parameters = info;
    }
}
