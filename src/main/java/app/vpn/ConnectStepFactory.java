package app.vpn;

import app.continuation.ActionContinuation;
import app.continuation.ApiClient;
import api.ConnectionType;
import tasks.ContinuationWrapper;
import tasks.Task;

import java.util.concurrent.Executor;

/**
 * One class serves two interfaces, and the fields hold whichever constructor arguments were given.
 * a() needs the PartnerBackend/ConnectionType pair; on an instance built with the l_2 constructor, its casts
 * throw ClassCastException.
 */
public final class ConnectStepFactory implements com.anchorfree.sdk.a0_2.b_2, com.anchorfree.sdk.l_2.b_2 {

    @Override
    public Task a(int w) {
        com.anchorfree.sdk.PartnerBackend var = (com.anchorfree.sdk.PartnerBackend) this.owner;
        ConnectionType type = (ConnectionType) this.config;
        ApiClient client = (ApiClient) var.f;
        Task then = client.prepare();
        ActionContinuation action = new ActionContinuation(client, type);
        Executor executor = Task.CALLBACK_EXECUTOR;
        // The action runs on CALLBACK_EXECUTOR only after prepare() has finished.
        return then.continueWithTask(new ContinuationWrapper(then, null, action), executor, null);
    }

    public final Object owner;
    public final Object config;

    public ConnectStepFactory(com.anchorfree.sdk.PartnerBackend var, ConnectionType type) {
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
