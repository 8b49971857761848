package app.vpn;

import android.os.Bundle;

import java.util.Objects;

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
    public Task run(int controlCode) {
        com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) this.owner;
        TransportCache cache = (TransportCache) this.config;
        Bundle input = (Bundle) this.parameters;
        PartnerApiClient api = (PartnerApiClient) backend.apiClient;
        Objects.requireNonNull(api);
        // The API call starts through Task.call. Both follow-up steps run on api.executor.
        Task step = Task.call(new ApiCallable(api));
        Task step1 = step.onSuccessTask(new StepContinuation(api, cache, input), api.executor, null);
        return step1.onSuccess(new ResultContinuation(api), api.executor, null);
    }

    @Override
    public void onNetworkChanged(final NetworkStatus networkStatus) {
        com.anchorfree.vpnsdk.reconnect.ReconnectManager reconnector = (com.anchorfree.vpnsdk.reconnect.ReconnectManager) this.owner;
        com.anchorfree.vpnsdk.reconnect.ReconnectManager.NetworkFilter filter = (com.anchorfree.vpnsdk.reconnect.ReconnectManager.NetworkFilter) this.config;
        ReconnectTask reconnectTask = (ReconnectTask) this.parameters;
        reconnector.logger.debug("onNetworkChange: %s reconnectionScheduled: %s", networkStatus, Boolean.valueOf(reconnector.reconnectionScheduled));
        // A reconnect needs both conditions: the network filter must accept the new network and a
        // reconnection must already be scheduled. filter.accepts(networkStatus) is evaluated even when the flag
        // is false.
        if (filter.accepts(networkStatus) && reconnector.reconnectionScheduled) {
            reconnector.reconnect(reconnectTask);
        }
    }

    public final Object owner;
    public final Object config;
    public final Object parameters;

    public NetworkChangeHandler(ConfigReader reader, Gson gson, com.anchorfree.sdk.SettingsStore settings) {
        super();
        this.owner = reader;
        this.config = gson;
        this.parameters = settings;
    }

    public NetworkChangeHandler(com.anchorfree.sdk.PartnerBackend backend, TransportCache cache, Bundle input) {
        super();
        this.owner = backend;
        this.config = cache;
        this.parameters = input;
    }

    public NetworkChangeHandler(com.anchorfree.vpnsdk.reconnect.ReconnectManager reconnector, com.anchorfree.vpnsdk.reconnect.ReconnectManager.NetworkFilter filter, ReconnectTask reconnectTask) {
        super();
        this.owner = reconnector;
        this.config = filter;
        this.parameters = reconnectTask;
    }
}
