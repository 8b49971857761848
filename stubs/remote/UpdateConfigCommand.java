package remote;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.IVpnService;

/** Sends updated session rules to the bound service (the task's result). */
public final class UpdateConfigCommand implements bolts.Continuation {

    public final RemoteVpnClient client;
    public final com.anchorfree.sdk.TaskCallbacks.CompletionTaskCallback callback;
    public final String virtualLocation;
    public final String reason;
    public final Bundle extras;

    public UpdateConfigCommand(RemoteVpnClient client, com.anchorfree.sdk.TaskCallbacks.CompletionTaskCallback callback, String virtualLocation,
                               String reason, Bundle extras) {
        this.client = client;
        this.callback = callback;
        this.virtualLocation = virtualLocation;
        this.reason = reason;
        this.extras = extras;
    }

    @Override
    public Object then(bolts.Task task) throws Exception {
        bolts.TaskCompletionSource completion = new bolts.TaskCompletionSource<>();
        ((IVpnService) task.getResult()).runCommand("update_config", virtualLocation, extras, new RemoteCallback(null, completion));
        return completion.getTask().continueWith(com.anchorfree.sdk.TaskCallbacks.completeWith(callback), client.callbackExecutor, null);
    }
}
