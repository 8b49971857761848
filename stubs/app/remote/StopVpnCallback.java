package app.remote;

import android.os.IBinder;
import android.os.RemoteException;

import remote.RemoteVpnClient;

/**
 * Hears the VPN service's answer to a stop: lets go of the binder's death watch and completes the
 * stop. The watch is set up here, so a service that dies before it answers fails the stop.
 */
public final class StopVpnCallback {

    public final RemoteVpnClient client;
    public final IBinder binder;
    public final ReleaseAction release;
    public final bolts.TaskCompletionSource completion;

    public StopVpnCallback(RemoteVpnClient client, IBinder binder, ReleaseAction release, bolts.TaskCompletionSource completion)
            throws RemoteException {
        this.client = client;
        this.binder = binder;
        this.release = release;
        this.completion = completion;
        binder.linkToDeath(release, 0);
    }

    /** The VPN is stopped. */
    public void complete() {
        client.release(binder, release);
        completion.trySetResult(null);
    }

    /** The stop failed. */
    public void error(Exception error) {
        client.release(binder, release);
        completion.trySetError(error);
    }
}
