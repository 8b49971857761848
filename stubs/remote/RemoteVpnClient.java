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
    public final p3.h_2 logger = new p3.h_2("RemoteVpn");
    public final IVpnService.StateListener stateListener = this::setState;
    /** The stand-in service reports no traffic, callbacks or errors: nothing listens to them. */
    public final Object trafficListener = null;
    public final Object callbackListener = null;
    public final Object exceptionListener = null;

    private volatile VpnState state = VpnState.IDLE;
    private y1.j_2 service;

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
    public synchronized y1.j_2 getService() {
        if (service == null) {
            IVpnService binder = AFVpnService.binder;
            new ConnectCallback(this).accept(binder);
            service = y1.j_2.j(binder);
        }
        return service;
    }

    public y1.j_2 bind() {
        return getService();
    }

    /** A task of the state the service reports, read through the binder. */
    public y1.j_2 a() {
        y1.j_2 bound = bind();
        return bound.g(new y1.k_2(bound, null, StateQuery.INSTANCE), bindExecutor, null);
    }

    public void setState(VpnState state) {
        this.state = state;
    }

    /** Runs a command on the bound service. */
    public void enqueue(UpdateConfigCommand command) {
        y1.j_2 bound = bind();
        bound.g(new y1.k_2(bound, null, command), serviceExecutor, null);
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
