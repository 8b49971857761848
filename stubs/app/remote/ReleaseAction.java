package app.remote;

import android.os.IBinder;
import android.os.RemoteException;

import remote.RemoteVpnClient;

/** Fails a pending stop when the VPN service dies before it answers. */
public final class ReleaseAction implements IBinder.DeathRecipient {

    public final RemoteVpnClient client;
    public final bolts.TaskCompletionSource completion;

    public ReleaseAction(RemoteVpnClient client, bolts.TaskCompletionSource completion) {
        this.client = client;
        this.completion = completion;
    }

    @Override
    public void binderDied() {
        client.logger.warning("VPN service died while stopping");
        completion.trySetError(new RemoteException("VPN service died"));
    }
}
