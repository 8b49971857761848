package remote;

import com.anchorfree.vpnsdk.vpnservice.IVpnService;

/** Asks the bound service (the task's result) for its state. */
public final class StateQuery implements bolts.Continuation {

    public static final StateQuery INSTANCE = new StateQuery();

    @Override
    public Object then(bolts.Task task) throws Exception {
        return ((IVpnService) task.getResult()).getState();
    }
}
