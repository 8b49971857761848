package app.vpn;

import app.continuation.ActionContinuation;
import app.continuation.PartnerApiClient;
import api.ConnectionType;
import bolts.Task;

import java.util.concurrent.Executor;

/**
 * One class serves two interfaces, and the fields hold whichever constructor arguments were given.
 * a() needs the e_2/ConnectionType pair; on an instance built with the l_2 constructor, its casts
 * throw ClassCastException.
 */
public final class ConnectStepFactory implements com.anchorfree.sdk.a0_2.b_2, com.anchorfree.sdk.l_2.b_2 {

    @Override
    public Task a(int w) {
        com.anchorfree.sdk.e_2 var = (com.anchorfree.sdk.e_2) this.owner;
        ConnectionType type = (ConnectionType) this.config;
        PartnerApiClient client = (PartnerApiClient) var.f;
        Task then = client.prepare();
        ActionContinuation action = new ActionContinuation(client, type);
        // The action runs only after prepare() has finished, at once on the same thread.
        return then.onSuccessTask(action);
    }

    public final Object owner;
    public final Object config;

    public ConnectStepFactory(com.anchorfree.sdk.e_2 var, ConnectionType type) {
        super();
        this.owner = var;
        this.config = type;
    }

    public ConnectStepFactory(com.anchorfree.sdk.l_2 var, AdvertisingIdRequest request) {
        super();
        this.owner = var;
        this.config = request;
    }
}
