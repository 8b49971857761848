/*
 * A bolts continuation run after session preparation: it binds the remote VPN client, then sends
 * the "start_vpn" command with the session's virtual location and bundle, and returns a task that
 * a RemoteCallback completes.
 */
package session;

import android.os.Bundle;

import com.anchorfree.sdk.SessionConfig;

import remote.RemoteCallback;
import remote.RemoteVpnClient;
import bolts.Task;
import bolts.Continuation;
import bolts.TaskCompletionSource;

/**
 * Once the session is prepared, asks the bound VPN service to start it with the start bundle.
 * The task completes when the service answers.
 */
public final class SessionStartContinuation implements Continuation {

    public final com.anchorfree.sdk.VpnClient owner;
    public final SessionConfig config;
    public final Bundle bundle;

    public SessionStartContinuation(com.anchorfree.sdk.VpnClient owner, SessionConfig config, Bundle bundle) {
        this.owner = owner;
        this.config = config;
        this.bundle = bundle;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Rethrowing the earlier failure keeps the chain faulted, so no start is sent for a
        // session that failed to prepare.
        if (task.isFaulted()) {
            throw task.getError();
        }
        RemoteVpnClient client = owner.remoteVpnWrapper.remoteVpn;
        // The command runs on the client's service executor once binding finishes.
        return client.bind().continueWithTask(bindTask -> {
            TaskCompletionSource completion = new TaskCompletionSource<>();
            ((com.anchorfree.vpnsdk.vpnservice.IVpnService) bindTask.getResult())
                    .runCommand("start_vpn", config.getVirtualLocation(), bundle, new RemoteCallback(null, completion));
            return completion.getTask();
        }, client.serviceExecutor, null);
    }
}
