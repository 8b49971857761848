/*
 * A bolts Continuation that runs one of two VPN session steps on a VpnClient with a SessionConfig,
 * chosen by mode. Mode 0 builds a start Bundle with no patch result, loads credentials on the
 * storage executor, then chains SessionStartContinuation to start the session. Any other mode
 * takes the ConfigPatchResult from the preceding task, builds a Bundle marked as a rules update,
 * and queues an UpdateConfigCommand on the remote VPN client. In that case it returns the task
 * owned by the command's callback.
 */
package app.vpn;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;

import patching.ConfigPatchResult;
import remote.RemoteVpnClient;
import remote.UpdateConfigCommand;
import session.SessionStartContinuation;
import bolts.Task;
import bolts.Continuation;

public final class SessionTask implements Continuation {

    public final int mode;
    public final com.anchorfree.sdk.VpnClient client;
    public final SessionConfig sessionConfig;

    @Override
    public final Object then(Task task) {
        // mode 0 prepares and starts the session, any other mode pushes updated rules
        switch (mode) {
            case 0: {
                com.anchorfree.sdk.VpnClient owner = this.client;
                SessionConfig config = this.sessionConfig;
                Bundle bundle = owner.startBundle.create(config, null, owner.clientInfo, "3.4.0", false);
                com.anchorfree.sdk.SessionInfoStorage configStore = owner.sessionInfoStorage;
                ClientInfo clientInfo = owner.clientInfo;
                // The bundle is built before the credential call so the start continuation
                // receives it. The returned task finishes only after both the credential step and
                // that continuation.
                return Task.call(new CredentialTask(configStore, config, clientInfo), configStore.executor)
                        .continueWithTask(new SessionStartContinuation(owner, config, bundle));
            }
            default: {
                com.anchorfree.sdk.VpnClient owner = this.client;
                SessionConfig config = this.sessionConfig;
                // The preceding task's result must be a ConfigPatchResult, so this mode has to
                // follow a task that produces one; any other result fails the cast.
                ConfigPatchResult patchResult = (ConfigPatchResult) task.getResult();
                Bundle bundle = owner.startBundle.create(config, patchResult, owner.clientInfo, "3.4.0", false);
                // This flag is the only difference from the bundle mode 0 builds, since both come
                // from the same create call with the same version string.
                bundle.putBoolean("extra:update_rules", true);
                com.anchorfree.sdk.RemoteVpnWrapper wrapper = owner.remoteVpnWrapper;
                String virtualLocation = config.getVirtualLocation();
                String reason = config.getReason();
                com.anchorfree.sdk.TaskCallbacks.CompletionTaskCallback callback = new com.anchorfree.sdk.TaskCallbacks.CompletionTaskCallback();
                RemoteVpnClient client = wrapper.remoteVpn;
                client.enqueue(new UpdateConfigCommand(client, callback, virtualLocation, reason, bundle));
                // The caller's chain continues from this callback task instead of the incoming
                // one.
                return callback.getTask();
            }
        }
    }

    public SessionTask(com.anchorfree.sdk.VpnClient client, SessionConfig sessionConfig, int mode) {
        this.mode = mode;
        this.client = client;
        this.sessionConfig = sessionConfig;
    }
}
