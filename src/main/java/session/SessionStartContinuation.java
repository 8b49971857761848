package session;

import android.os.Bundle;

import com.anchorfree.sdk.SessionConfig;

import remote.RemoteCallback;
import remote.RemoteVpnClient;
import tasks.PendingTask;
import tasks.TaskContinuation;
import util.TaskHolder;

/**
 * Once the session is prepared, asks the bound VPN service to start it with the start bundle.
 * The task completes when the service answers.
 */
public final class SessionStartContinuation implements TaskContinuation {

    public final com.anchorfree.sdk.VpnClient owner;
    public final SessionConfig config;
    public final Bundle bundle;

    public SessionStartContinuation(com.anchorfree.sdk.VpnClient owner, SessionConfig config, Bundle bundle) {
        this.owner = owner;
        this.config = config;
        this.bundle = bundle;
    }

    @Override
    public Object execute(PendingTask task) throws Exception {
        if (task.isFaulted()) {
            throw task.getError();
        }
        RemoteVpnClient client = owner.remoteVpnWrapper.remoteVpn;
        return client.bind().g(bound -> {
            TaskHolder holder = new TaskHolder(1);
            ((com.anchorfree.vpnsdk.vpnservice.f_2) bound.l())
                    .u0("start_vpn", config.getVirtualLocation(), bundle, new RemoteCallback(null, holder));
            return holder.task;
        }, client.serviceExecutor, null);
    }
}
