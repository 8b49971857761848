package remote;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.f_2;

/** Sends updated session rules to the bound service (the task's result). */
public final class UpdateConfigCommand implements y1.h_2 {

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
    public Object a(y1.j_2 task) throws Exception {
        util.TaskHolder holder = new util.TaskHolder(1);
        ((f_2) task.l()).u0("update_config", virtualLocation, extras, new RemoteCallback(null, holder));
        return holder.task.e(com.anchorfree.sdk.TaskCallbacks.completeWith(callback), client.callbackExecutor, null);
    }
}
