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
    public Task run(int w) {
        com.anchorfree.sdk.PartnerBackend var = (com.anchorfree.sdk.PartnerBackend) this.owner;
        ConnectionType type = (ConnectionType) this.config;
        PartnerApiClient client = (PartnerApiClient) var.apiClient;
        Task then = client.prepare();
        ActionContinuation action = new ActionContinuation(client, type);
        // The action runs only after prepare() has finished, at once on the same thread.
        return then.onSuccessTask(action);
    }

    public final Object owner;
    public final Object config;

    public ConnectStepFactory(com.anchorfree.sdk.PartnerBackend var, ConnectionType type) {
        super();
        this.owner = var;
        this.config = type;
    }

    public ConnectStepFactory(com.anchorfree.sdk.AdvertisingIdClient var, AdvertisingIdRequest request) {
        super();
        this.owner = var;
        this.config = request;
    }
}
