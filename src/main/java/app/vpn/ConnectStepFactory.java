package app.vpn;

import app.continuation.ActionContinuation;
import app.continuation.PartnerApiClient;
import api.ConnectionType;
import bolts.Task;


/**
 * One class serves two steps, and the fields hold whichever constructor arguments were given.
 * run() needs the PartnerBackend/ConnectionType pair; on an instance built with the AdvertisingIdClient constructor, its casts
 * throw ClassCastException.
 */
public final class ConnectStepFactory implements com.anchorfree.sdk.RetryRunner.Step {

    @Override
    public Task run(int controlCode) {
        com.anchorfree.sdk.PartnerBackend backend = (com.anchorfree.sdk.PartnerBackend) this.owner;
        ConnectionType type = (ConnectionType) this.config;
        PartnerApiClient client = (PartnerApiClient) backend.apiClient;
        Task prepared = client.prepare();
        ActionContinuation action = new ActionContinuation(client, type);
        // The action runs only after prepare() has finished, at once on the same thread.
        return prepared.onSuccessTask(action);
    }

    public final Object owner;
    public final Object config;

    public ConnectStepFactory(com.anchorfree.sdk.PartnerBackend backend, ConnectionType type) {
        super();
        this.owner = backend;
        this.config = type;
    }

    public ConnectStepFactory(com.anchorfree.sdk.AdvertisingIdClient advertisingIdClient, AdvertisingIdRequest request) {
        super();
        this.owner = advertisingIdClient;
        this.config = request;
    }
}
