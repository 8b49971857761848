package remote;

import android.content.Context;
import android.os.IBinder;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.IVpnService;
import com.anchorfree.vpnsdk.vpnservice.VpnState;

import java.util.concurrent.Executor;

import app.remote.ReleaseAction;
import app.vpn.ConnectCallback;

/**
 * The app side of the VPN service: binds to it, keeps the last state it reported and runs
 * commands on it.
 */
public class RemoteVpnClient {

    public final Context context;
    public final Executor serviceExecutor;
    public final Executor bindExecutor;
    public final Executor callbackExecutor;
    public final logging.Logger logger = new logging.Logger("RemoteVpn");
    public final IVpnService.StateListener stateListener = this::setState;
    /** The stand-in service reports no traffic, callbacks or errors: nothing listens to them. */
    public final Object trafficListener = null;
    public final Object callbackListener = null;
    public final Object exceptionListener = null;

    private volatile VpnState state = VpnState.IDLE;
    private bolts.Task service;

    public RemoteVpnClient(Context context, Executor serviceExecutor, Executor callbackExecutor, boolean keepBound) {
        this.context = context;
        this.serviceExecutor = serviceExecutor;
        this.bindExecutor = serviceExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * A task of the bound service; the first call registers the listeners. The service runs in
     * this process (AFVpnService), so its binder is taken directly.
     */
    public synchronized bolts.Task getService() {
        if (service == null) {
            IVpnService binder = AFVpnService.binder;
            new ConnectCallback(this).accept(binder);
            service = bolts.Task.forResult(binder);
        }
        return service;
    }

    public bolts.Task bind() {
        return getService();
    }

    /** A task of the state the service reports, read through the binder. */
    public bolts.Task fetchState() {
        return bind().onSuccess(StateQuery.INSTANCE, bindExecutor, null);
    }

    public void setState(VpnState state) {
        this.state = state;
    }

    /** Runs a command on the bound service. */
    public void enqueue(UpdateConfigCommand command) {
        bind().onSuccess(command, serviceExecutor, null);
    }

    /** Lets go of the death watch on the service binder. */
    public void release(IBinder binder, ReleaseAction action) {
        try {
            binder.unlinkToDeath(action, 0);
        } catch (RuntimeException e) {
            logger.error(e);
        }
    }
}
